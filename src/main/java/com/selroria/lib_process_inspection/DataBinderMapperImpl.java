/*
 * Maps this module's layout resources to their binding classes and back, answering the lookup
 * calls of the data binding library. In getDataBinder, a layout resource ID is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 37. A switch on that number then
 * checks that the root view carries the matching tag string, and constructs the binding class for
 * that layout. getLayoutId runs the reverse path, from tag string to resource ID, through a
 * separate HashMap, and convertBrIdToString turns a variable id into its name; both reverse tables
 * live in nested holder classes that are built the first time those methods read them.
 * collectDependencies returns the mappers of four other packages so that a caller can consult them
 * as well.
 */
package com.selroria.lib_process_inspection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.databinding.ActivityAddBatchEbsBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityAddBatchWbsBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityAddInspectionBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityAddKnowledgeBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityAddSupervisionInspectionBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityApprovalBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityChooseBatchBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityEditInspectionBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityEditWatermarkBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityGridGraphBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityInspectionDetailBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityKnowledgeManageBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityPiEbsTreeBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityPiFjFormXmlBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityPiFjOverviewBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityPiFormXmlVarGroupBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityPiFormXmlVarTitleBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityPiListBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityPiMainBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityPiWbsTreeBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivitySupervisionInspectionDetailBindingImpl;
import com.selroria.lib_process_inspection.databinding.ActivityViewBimBindingImpl;
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseBackNodeBindingImpl;
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseBatchBindingImpl;
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseCandidateUsersBindingImpl;
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseComponentTypeBindingImpl;
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseForm4advancedBindingImpl;
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseForm4signBindingImpl;
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseForm4xmlBindingImpl;
import com.selroria.lib_process_inspection.databinding.DialogFragmentChooseInspectionFormBindingImpl;
import com.selroria.lib_process_inspection.databinding.DialogFragmentFormChooseOptionBindingImpl;
import com.selroria.lib_process_inspection.databinding.DialogFragmentFormGroupTipBindingImpl;
import com.selroria.lib_process_inspection.databinding.FragmentPiListBindingImpl;
import com.selroria.lib_process_inspection.databinding.HeaderInspectionBindingImpl;
import com.selroria.lib_process_inspection.databinding.RvWatermarkAttachmentItemBindingImpl;
import com.selroria.lib_process_inspection.databinding.ViewApprovalDataBindingImpl;
import com.selroria.lib_process_inspection.databinding.ViewMediaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so any number of instances share the same
 * lookups. The 37 layouts handled here appear in four places that must agree: the constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup. If a layout is missing from one
 * of them, getDataBinder returns null for it or getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 through 37 with no gaps or repeats. Zero is kept free
     * because SparseIntArray.get reports a missing key as 0, so a new constant must be positive
     * and distinct; reusing a value would send two layouts to one switch case. The switch in
     * getDataBinder needs compile-time constants as case labels, so the resource ID is translated
     * to one of these before dispatch.
     */
    private static final int LAYOUT_ACTIVITYADDBATCHEBS = 1;

    private static final int LAYOUT_ACTIVITYADDBATCHWBS = 2;

    private static final int LAYOUT_ACTIVITYADDINSPECTION = 3;

    private static final int LAYOUT_ACTIVITYADDKNOWLEDGE = 4;

    private static final int LAYOUT_ACTIVITYADDSUPERVISIONINSPECTION = 5;

    private static final int LAYOUT_ACTIVITYAPPROVAL = 6;

    private static final int LAYOUT_ACTIVITYCHOOSEBATCH = 7;

    private static final int LAYOUT_ACTIVITYEDITINSPECTION = 8;

    private static final int LAYOUT_ACTIVITYEDITWATERMARK = 9;

    private static final int LAYOUT_ACTIVITYGRIDGRAPH = 10;

    private static final int LAYOUT_ACTIVITYINSPECTIONDETAIL = 11;

    private static final int LAYOUT_ACTIVITYKNOWLEDGEMANAGE = 12;

    private static final int LAYOUT_ACTIVITYPIEBSTREE = 13;

    private static final int LAYOUT_ACTIVITYPIFJFORMXML = 14;

    private static final int LAYOUT_ACTIVITYPIFJOVERVIEW = 15;

    private static final int LAYOUT_ACTIVITYPIFORMXMLVARGROUP = 16;

    private static final int LAYOUT_ACTIVITYPIFORMXMLVARTITLE = 17;

    private static final int LAYOUT_ACTIVITYPILIST = 18;

    private static final int LAYOUT_ACTIVITYPIMAIN = 19;

    private static final int LAYOUT_ACTIVITYPIWBSTREE = 20;

    private static final int LAYOUT_ACTIVITYSUPERVISIONINSPECTIONDETAIL = 21;

    private static final int LAYOUT_ACTIVITYVIEWBIM = 22;

    private static final int LAYOUT_DIALOGFRAGMENTCHOOSEBACKNODE = 23;

    private static final int LAYOUT_DIALOGFRAGMENTCHOOSEBATCH = 24;

    private static final int LAYOUT_DIALOGFRAGMENTCHOOSECANDIDATEUSERS = 25;

    private static final int LAYOUT_DIALOGFRAGMENTCHOOSECOMPONENTTYPE = 26;

    private static final int LAYOUT_DIALOGFRAGMENTCHOOSEFORM4ADVANCED = 27;

    private static final int LAYOUT_DIALOGFRAGMENTCHOOSEFORM4SIGN = 28;

    private static final int LAYOUT_DIALOGFRAGMENTCHOOSEFORM4XML = 29;

    private static final int LAYOUT_DIALOGFRAGMENTCHOOSEINSPECTIONFORM = 30;

    private static final int LAYOUT_DIALOGFRAGMENTFORMCHOOSEOPTION = 31;

    private static final int LAYOUT_DIALOGFRAGMENTFORMGROUPTIP = 32;

    private static final int LAYOUT_FRAGMENTPILIST = 33;

    private static final int LAYOUT_HEADERINSPECTION = 34;

    private static final int LAYOUT_RVWATERMARKATTACHMENTITEM = 35;

    private static final int LAYOUT_VIEWAPPROVALDATA = 36;

    /**
     * This is the highest local number, and it equals both the 37 entries put into
     * INTERNAL_LAYOUT_ID_LOOKUP and the initial capacity given to that table, so the table starts
     * sized to hold them without growing.
     */
    private static final int LAYOUT_VIEWMEDIA = 37;

    /**
     * Translates an R.layout resource ID into its local constant. SparseIntArray keeps int keys
     * unboxed in a sorted array and finds them by binary search. A resource ID never put here
     * reads back as 0, which getDataBinder treats as a layout this mapper does not list.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

    static {
        // This block fills the table once, during class initialization, before any getDataBinder
        // call can read it. For example, R.layout.activity_add_batch_ebs becomes a key with value
        // 1, so a later get with that resource ID returns 1 and selects the first case of the
        // switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_batch_ebs, LAYOUT_ACTIVITYADDBATCHEBS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_batch_wbs, LAYOUT_ACTIVITYADDBATCHWBS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_inspection, LAYOUT_ACTIVITYADDINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_knowledge, LAYOUT_ACTIVITYADDKNOWLEDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_supervision_inspection, LAYOUT_ACTIVITYADDSUPERVISIONINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approval, LAYOUT_ACTIVITYAPPROVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_batch, LAYOUT_ACTIVITYCHOOSEBATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_inspection, LAYOUT_ACTIVITYEDITINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_watermark, LAYOUT_ACTIVITYEDITWATERMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_graph, LAYOUT_ACTIVITYGRIDGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_detail, LAYOUT_ACTIVITYINSPECTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_manage, LAYOUT_ACTIVITYKNOWLEDGEMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pi_ebs_tree, LAYOUT_ACTIVITYPIEBSTREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pi_fj_form_xml, LAYOUT_ACTIVITYPIFJFORMXML);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pi_fj_overview, LAYOUT_ACTIVITYPIFJOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pi_form_xml_var_group, LAYOUT_ACTIVITYPIFORMXMLVARGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pi_form_xml_var_title, LAYOUT_ACTIVITYPIFORMXMLVARTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pi_list, LAYOUT_ACTIVITYPILIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pi_main, LAYOUT_ACTIVITYPIMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pi_wbs_tree, LAYOUT_ACTIVITYPIWBSTREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supervision_inspection_detail, LAYOUT_ACTIVITYSUPERVISIONINSPECTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_bim, LAYOUT_ACTIVITYVIEWBIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_back_node, LAYOUT_DIALOGFRAGMENTCHOOSEBACKNODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_batch, LAYOUT_DIALOGFRAGMENTCHOOSEBATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_candidate_users, LAYOUT_DIALOGFRAGMENTCHOOSECANDIDATEUSERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_component_type, LAYOUT_DIALOGFRAGMENTCHOOSECOMPONENTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_form4advanced, LAYOUT_DIALOGFRAGMENTCHOOSEFORM4ADVANCED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_form4sign, LAYOUT_DIALOGFRAGMENTCHOOSEFORM4SIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_form4xml, LAYOUT_DIALOGFRAGMENTCHOOSEFORM4XML);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_inspection_form, LAYOUT_DIALOGFRAGMENTCHOOSEINSPECTIONFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_form_choose_option, LAYOUT_DIALOGFRAGMENTFORMCHOOSEOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_form_group_tip, LAYOUT_DIALOGFRAGMENTFORMGROUPTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pi_list, LAYOUT_FRAGMENTPILIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_inspection, LAYOUT_HEADERINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_watermark_attachment_item, LAYOUT_RVWATERMARKATTACHMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_approval_data, LAYOUT_VIEWAPPROVALDATA);
        // This is the last of the 37 entries. Each R.layout key here has exactly one matching case
        // in the switch below and one tag string in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_media, LAYOUT_VIEWMEDIA);
    }

    /**
     * Builds the binding for a layout with a single root view. The resource ID goes through
     * INTERNAL_LAYOUT_ID_LOOKUP, and a positive result means the layout is listed here. The root
     * view's tag is then required and compared with the expected string; on a match, the binding
     * class for that layout is constructed with the given component and view. An unlisted layout
     * gives null, a null tag raises RuntimeException, and a different tag raises
     * IllegalArgumentException. So a non-null return is always a binding for exactly the requested
     * layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource ID that was never put into the table, such as one from another module or the
        // value 0, comes back as 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout is not listed here. The method then skips straight to the final
        // return and reports no binding, rather than throwing over a layout it does not list.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by every case. It is checked for null before the
            // switch, so a missing tag gets its own error, separate from a tag that is present but
            // wrong.
            final Object tag = view.getTag();
            if(tag == null) {
                // This is a plain RuntimeException, not the IllegalArgumentException used for a
                // mismatch, so a handler catching only IllegalArgumentException will not catch a
                // missing tag.
                throw new RuntimeException("view must have a tag");
            }
            // Dispatches on the local number, 1 to 37. Every case either returns or throws, so no
            // case falls into the next one; a positive number without a case would drop out of the
            // switch to the null return.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADDBATCHEBS: {
                    // The string literal is the receiver of equals, so the comparison works for
                    // any tag object. A tag that is not a String, or a String belonging to another
                    // layout, fails the test and reaches the throw below.
                    if ("layout/activity_add_batch_ebs_0".equals(tag)) {
                        return new ActivityAddBatchEbsBindingImpl(component, view);
                    }
                    // The message names the layout that was requested and shows the tag the view
                    // actually carried, so both sides of the mismatch are visible.
                    throw new IllegalArgumentException("The tag for activity_add_batch_ebs is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDBATCHWBS: {
                    if ("layout/activity_add_batch_wbs_0".equals(tag)) {
                        return new ActivityAddBatchWbsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_batch_wbs is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDINSPECTION: {
                    if ("layout/activity_add_inspection_0".equals(tag)) {
                        return new ActivityAddInspectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_inspection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDKNOWLEDGE: {
                    if ("layout/activity_add_knowledge_0".equals(tag)) {
                        return new ActivityAddKnowledgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_knowledge is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDSUPERVISIONINSPECTION: {
                    if ("layout/activity_add_supervision_inspection_0".equals(tag)) {
                        return new ActivityAddSupervisionInspectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_supervision_inspection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAPPROVAL: {
                    if ("layout/activity_approval_0".equals(tag)) {
                        return new ActivityApprovalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_approval is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHOOSEBATCH: {
                    if ("layout/activity_choose_batch_0".equals(tag)) {
                        return new ActivityChooseBatchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_batch is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITINSPECTION: {
                    if ("layout/activity_edit_inspection_0".equals(tag)) {
                        return new ActivityEditInspectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_inspection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITWATERMARK: {
                    if ("layout/activity_edit_watermark_0".equals(tag)) {
                        return new ActivityEditWatermarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_watermark is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGRIDGRAPH: {
                    if ("layout/activity_grid_graph_0".equals(tag)) {
                        return new ActivityGridGraphBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_grid_graph is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINSPECTIONDETAIL: {
                    if ("layout/activity_inspection_detail_0".equals(tag)) {
                        return new ActivityInspectionDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inspection_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKNOWLEDGEMANAGE: {
                    if ("layout/activity_knowledge_manage_0".equals(tag)) {
                        return new ActivityKnowledgeManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_knowledge_manage is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPIEBSTREE: {
                    if ("layout/activity_pi_ebs_tree_0".equals(tag)) {
                        return new ActivityPiEbsTreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pi_ebs_tree is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPIFJFORMXML: {
                    if ("layout/activity_pi_fj_form_xml_0".equals(tag)) {
                        return new ActivityPiFjFormXmlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pi_fj_form_xml is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPIFJOVERVIEW: {
                    if ("layout/activity_pi_fj_overview_0".equals(tag)) {
                        return new ActivityPiFjOverviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pi_fj_overview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPIFORMXMLVARGROUP: {
                    if ("layout/activity_pi_form_xml_var_group_0".equals(tag)) {
                        return new ActivityPiFormXmlVarGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pi_form_xml_var_group is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPIFORMXMLVARTITLE: {
                    if ("layout/activity_pi_form_xml_var_title_0".equals(tag)) {
                        return new ActivityPiFormXmlVarTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pi_form_xml_var_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPILIST: {
                    if ("layout/activity_pi_list_0".equals(tag)) {
                        return new ActivityPiListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pi_list is invalid. Received: " + tag);
                }
                // Worked case: a layoutId of R.layout.activity_pi_main maps to 19 and lands here.
                // A root tagged "layout/activity_pi_main_0" yields an ActivityPiMainBindingImpl. A
                // root tagged "layout/activity_pi_list_0" throws IllegalArgumentException instead,
                // even though that tag is valid for case 18, because the tag must match the
                // requested layout.
                case  LAYOUT_ACTIVITYPIMAIN: {
                    if ("layout/activity_pi_main_0".equals(tag)) {
                        return new ActivityPiMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pi_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPIWBSTREE: {
                    if ("layout/activity_pi_wbs_tree_0".equals(tag)) {
                        return new ActivityPiWbsTreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pi_wbs_tree is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUPERVISIONINSPECTIONDETAIL: {
                    if ("layout/activity_supervision_inspection_detail_0".equals(tag)) {
                        return new ActivitySupervisionInspectionDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_supervision_inspection_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIEWBIM: {
                    if ("layout/activity_view_bim_0".equals(tag)) {
                        return new ActivityViewBimBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_view_bim is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTCHOOSEBACKNODE: {
                    if ("layout/dialog_fragment_choose_back_node_0".equals(tag)) {
                        return new DialogFragmentChooseBackNodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_choose_back_node is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTCHOOSEBATCH: {
                    if ("layout/dialog_fragment_choose_batch_0".equals(tag)) {
                        return new DialogFragmentChooseBatchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_choose_batch is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTCHOOSECANDIDATEUSERS: {
                    if ("layout/dialog_fragment_choose_candidate_users_0".equals(tag)) {
                        return new DialogFragmentChooseCandidateUsersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_choose_candidate_users is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTCHOOSECOMPONENTTYPE: {
                    if ("layout/dialog_fragment_choose_component_type_0".equals(tag)) {
                        return new DialogFragmentChooseComponentTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_choose_component_type is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTCHOOSEFORM4ADVANCED: {
                    if ("layout/dialog_fragment_choose_form4advanced_0".equals(tag)) {
                        return new DialogFragmentChooseForm4advancedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_choose_form4advanced is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTCHOOSEFORM4SIGN: {
                    if ("layout/dialog_fragment_choose_form4sign_0".equals(tag)) {
                        return new DialogFragmentChooseForm4signBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_choose_form4sign is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTCHOOSEFORM4XML: {
                    if ("layout/dialog_fragment_choose_form4xml_0".equals(tag)) {
                        return new DialogFragmentChooseForm4xmlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_choose_form4xml is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTCHOOSEINSPECTIONFORM: {
                    if ("layout/dialog_fragment_choose_inspection_form_0".equals(tag)) {
                        return new DialogFragmentChooseInspectionFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_choose_inspection_form is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTFORMCHOOSEOPTION: {
                    if ("layout/dialog_fragment_form_choose_option_0".equals(tag)) {
                        return new DialogFragmentFormChooseOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_form_choose_option is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTFORMGROUPTIP: {
                    if ("layout/dialog_fragment_form_group_tip_0".equals(tag)) {
                        return new DialogFragmentFormGroupTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_form_group_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPILIST: {
                    if ("layout/fragment_pi_list_0".equals(tag)) {
                        return new FragmentPiListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pi_list is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERINSPECTION: {
                    if ("layout/header_inspection_0".equals(tag)) {
                        return new HeaderInspectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_inspection is invalid. Received: " + tag);
                }
                case  LAYOUT_RVWATERMARKATTACHMENTITEM: {
                    if ("layout/rv_watermark_attachment_item_0".equals(tag)) {
                        return new RvWatermarkAttachmentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_watermark_attachment_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWAPPROVALDATA: {
                    if ("layout/view_approval_data_0".equals(tag)) {
                        return new ViewApprovalDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_approval_data is invalid. Received: " + tag);
                }
                // This is the final case, local number 37. A new layout would need a case of the
                // same return-or-throw shape.
                case  LAYOUT_VIEWMEDIA: {
                    if ("layout/view_media_0".equals(tag)) {
                        return new ViewMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_media is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any resource ID outside INTERNAL_LAYOUT_ID_LOOKUP; no exception is thrown
        // for layouts this mapper does not list.
        return null;
    }

    /**
     * Overload for a binding that spans several root views. It returns null for a null or empty
     * array, and it also returns null for every layout in this mapper. When the layout is listed,
     * it only requires that the first view has a tag, throwing RuntimeException if not, and builds
     * no binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below is never read from a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached on every path that does not throw, whether or not the layout is listed.
        return null;
    }
    /**
     * Reverses the tag check in getDataBinder by turning a root view's tag string into its
     * R.layout resource ID, with 0 for a null or unlisted tag. For example, "layout/view_media_0"
     * returns R.layout.view_media, while "layout/view_media" without the suffix is not a key and
     * returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Reading InnerLayoutIdLookup.sKeys runs that holder's static initializer on first use, so
        // the 37-entry map is built on the first call and shared afterward. The JVM's class
        // initialization rules make that first build happen once, even with concurrent callers.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map stores boxed Integers and returns null on a miss. The null check comes before
        // unboxing, which would otherwise throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the name of a binding variable from its int id by way of InnerBrLookup. Unlike
     * getLayoutId, it passes a miss through as null rather than a default value. For example, 20
     * returns "viewModel" and 21 returns "vm".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key that was never put, so 22, any larger id and any
        // negative id come back as null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers in a fixed order: the data binding library's base-adapters mapper
     * first, then three mappers of the same class name from other packages. A fresh list and fresh
     * mapper instances are created on each call, so a caller may keep or modify the list without
     * affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 4 matches the four adds below, so the list does not need to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The names are fully qualified because every mapper here shares the simple name
        // DataBinderMapperImpl with this class, and an import would clash with it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.selroria.lib_basic.DataBinderMapperImpl());
        result.add(new com.selroria.lib_common.DataBinderMapperImpl());
        result.add(new com.selroria.mylubancommon.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table used by convertBrIdToString. Because it is a separate nested
     * class, its static block runs only when sKeys is first read, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Sized for the 22 entries put below, which cover ids 0 through 21 with no gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(22);

        static {
            // All 22 names, "_all" included, appear in ascending character order against ids 0 to
            // 21; the underscore sorts before the lowercase letters, so "_all" takes 0.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "catalogPopWinShowing");
            sKeys.put(3, "chosenFloor");
            sKeys.put(4, "chosenGridName");
            sKeys.put(5, "deptPopWinShowing");
            sKeys.put(6, "dialogFragment");
            sKeys.put(7, "floorPopWinShowing");
            sKeys.put(8, "formAdapter");
            sKeys.put(9, "inspectionAdapter");
            sKeys.put(10, "isSaveEnabled");
            sKeys.put(11, "item");
            sKeys.put(12, "knowledgeAdapter");
            sKeys.put(13, "mediaAdapter");
            sKeys.put(14, "path");
            sKeys.put(15, "projectPopWinShowing");
            sKeys.put(16, "referenceValue");
            sKeys.put(17, "saveBtnText");
            sKeys.put(18, "sectionPopWinShowing");
            sKeys.put(19, "tip");
            sKeys.put(20, "viewModel");
            sKeys.put(21, "vm");
        }
    }

    /**
     * Holds the tag-to-resource map used by getLayoutId and is loaded on first access, like
     * InnerBrLookup. Its keys must be the same strings the switch in getDataBinder compares
     * against. If the two lists drift apart, a tag can resolve here yet be rejected there, or the
     * reverse.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With the default load factor of 0.75, a requested capacity of 37 rounds up to a table of
         * 64 buckets with a resize threshold of 48, so the 37 entries below fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

        static {
            // Every key follows the pattern "layout/<layout name>_0" and maps to the resource ID
            // of the same layout. The IDs use the fully qualified R of this class's own package,
            // which is the same R used unqualified in the table above.
            sKeys.put("layout/activity_add_batch_ebs_0", com.selroria.lib_process_inspection.R.layout.activity_add_batch_ebs);
            sKeys.put("layout/activity_add_batch_wbs_0", com.selroria.lib_process_inspection.R.layout.activity_add_batch_wbs);
            sKeys.put("layout/activity_add_inspection_0", com.selroria.lib_process_inspection.R.layout.activity_add_inspection);
            sKeys.put("layout/activity_add_knowledge_0", com.selroria.lib_process_inspection.R.layout.activity_add_knowledge);
            sKeys.put("layout/activity_add_supervision_inspection_0", com.selroria.lib_process_inspection.R.layout.activity_add_supervision_inspection);
            sKeys.put("layout/activity_approval_0", com.selroria.lib_process_inspection.R.layout.activity_approval);
            sKeys.put("layout/activity_choose_batch_0", com.selroria.lib_process_inspection.R.layout.activity_choose_batch);
            sKeys.put("layout/activity_edit_inspection_0", com.selroria.lib_process_inspection.R.layout.activity_edit_inspection);
            sKeys.put("layout/activity_edit_watermark_0", com.selroria.lib_process_inspection.R.layout.activity_edit_watermark);
            sKeys.put("layout/activity_grid_graph_0", com.selroria.lib_process_inspection.R.layout.activity_grid_graph);
            sKeys.put("layout/activity_inspection_detail_0", com.selroria.lib_process_inspection.R.layout.activity_inspection_detail);
            sKeys.put("layout/activity_knowledge_manage_0", com.selroria.lib_process_inspection.R.layout.activity_knowledge_manage);
            sKeys.put("layout/activity_pi_ebs_tree_0", com.selroria.lib_process_inspection.R.layout.activity_pi_ebs_tree);
            sKeys.put("layout/activity_pi_fj_form_xml_0", com.selroria.lib_process_inspection.R.layout.activity_pi_fj_form_xml);
            sKeys.put("layout/activity_pi_fj_overview_0", com.selroria.lib_process_inspection.R.layout.activity_pi_fj_overview);
            sKeys.put("layout/activity_pi_form_xml_var_group_0", com.selroria.lib_process_inspection.R.layout.activity_pi_form_xml_var_group);
            sKeys.put("layout/activity_pi_form_xml_var_title_0", com.selroria.lib_process_inspection.R.layout.activity_pi_form_xml_var_title);
            sKeys.put("layout/activity_pi_list_0", com.selroria.lib_process_inspection.R.layout.activity_pi_list);
            sKeys.put("layout/activity_pi_main_0", com.selroria.lib_process_inspection.R.layout.activity_pi_main);
            sKeys.put("layout/activity_pi_wbs_tree_0", com.selroria.lib_process_inspection.R.layout.activity_pi_wbs_tree);
            sKeys.put("layout/activity_supervision_inspection_detail_0", com.selroria.lib_process_inspection.R.layout.activity_supervision_inspection_detail);
            sKeys.put("layout/activity_view_bim_0", com.selroria.lib_process_inspection.R.layout.activity_view_bim);
            sKeys.put("layout/dialog_fragment_choose_back_node_0", com.selroria.lib_process_inspection.R.layout.dialog_fragment_choose_back_node);
            sKeys.put("layout/dialog_fragment_choose_batch_0", com.selroria.lib_process_inspection.R.layout.dialog_fragment_choose_batch);
            sKeys.put("layout/dialog_fragment_choose_candidate_users_0", com.selroria.lib_process_inspection.R.layout.dialog_fragment_choose_candidate_users);
            sKeys.put("layout/dialog_fragment_choose_component_type_0", com.selroria.lib_process_inspection.R.layout.dialog_fragment_choose_component_type);
            sKeys.put("layout/dialog_fragment_choose_form4advanced_0", com.selroria.lib_process_inspection.R.layout.dialog_fragment_choose_form4advanced);
            sKeys.put("layout/dialog_fragment_choose_form4sign_0", com.selroria.lib_process_inspection.R.layout.dialog_fragment_choose_form4sign);
            sKeys.put("layout/dialog_fragment_choose_form4xml_0", com.selroria.lib_process_inspection.R.layout.dialog_fragment_choose_form4xml);
            sKeys.put("layout/dialog_fragment_choose_inspection_form_0", com.selroria.lib_process_inspection.R.layout.dialog_fragment_choose_inspection_form);
            sKeys.put("layout/dialog_fragment_form_choose_option_0", com.selroria.lib_process_inspection.R.layout.dialog_fragment_form_choose_option);
            sKeys.put("layout/dialog_fragment_form_group_tip_0", com.selroria.lib_process_inspection.R.layout.dialog_fragment_form_group_tip);
            sKeys.put("layout/fragment_pi_list_0", com.selroria.lib_process_inspection.R.layout.fragment_pi_list);
            sKeys.put("layout/header_inspection_0", com.selroria.lib_process_inspection.R.layout.header_inspection);
            sKeys.put("layout/rv_watermark_attachment_item_0", com.selroria.lib_process_inspection.R.layout.rv_watermark_attachment_item);
            sKeys.put("layout/view_approval_data_0", com.selroria.lib_process_inspection.R.layout.view_approval_data);
            // This is the last of the 37 keys, one for each local layout constant.
            sKeys.put("layout/view_media_0", com.selroria.lib_process_inspection.R.layout.view_media);
        }
    }
}
