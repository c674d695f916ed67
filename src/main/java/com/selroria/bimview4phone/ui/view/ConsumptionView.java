/*
 * Shows one consumption entry as a row: group name, calculation item, name, unit, a numeric
 * quantity and a relation link. The host passes in the data item and the project, then calls
 * setEditable to choose mode. In edit mode the rows start chooser screens and the relation row
 * opens a relation picker. In read-only mode the relation row opens a screen that depends on the
 * item's relateType. The quantity field writes every change back into the shared item. Choices in
 * the relation picker are logged through the ConsumptionGroup aspect.
 */
package com.selroria.bimview4phone.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.logaspectj.ConsumptionGroup;
import com.selroria.bimview4phone.ui.activity.ChooseCompTypeActivity;
import com.selroria.bimview4phone.ui.activity.ChooseElementActivity;
import com.selroria.bimview4phone.ui.activity.CompLocationActivity;
import com.selroria.bimview4phone.ui.activity.CompSearchActivity;
import com.selroria.bimview4phone.ui.activity.ProjNavigationActivity;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.commondata.CompTypeBean;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述: 自定义-单个消耗量布局
 */
public class ConsumptionView extends LinearLayout {

    /**
     * Built once in the static initializer and reused by every collectLog call, so each call only
     * wraps its own arguments.
     */
    private static JoinPoint.StaticPart collectLogJoinPoint;

    /**
     * The hosting screen; the click handlers cast it to LbBaseActivity or MyLubanBaseActivity, so
     * the view must sit inside such an activity.
     */
    private Context mContext;
    /**
     * Optional; if it is null, delete confirmations do nothing and read-only relation clicks fall
     * back to jumpRelation.
     */
    private OnConsumptionItemListener listener;
    /**
     * Null until setProjInfo; the edit-mode relation row shows a toast instead of a picker while
     * it is null.
     */
    private ProjInfo projInfo;

    private TextView groupNameTv;
    private TextView qdNameTv;
    private ImageView deleteIv;
    private LinearLayout parentNameLlyt;
    private TextView nameTv;
    private ImageView nameIv;
    private LinearLayout parentUnitLlyt;
    private TextView unitTv;
    private ImageView unitIv;
    private EditText numEdt;
    private RelativeLayout parentRelationLlyt;
    private TextView relationTv;
    /**
     * Sent to the chooser screens under "ConsumptionView.addOrEdit"; stays true unless setIsAdd
     * changes it.
     */
    private boolean isAdd = true;

    /**
     * Passed through unchanged to ChooseElementActivity when the name or unit row is tapped.
     */
    private int consumptionType;

    /**
     * Shared with the quantity watcher and the click handlers, which read and change it in place
     * rather than copying it.
     */
    private ConsumptionEntity.ConsumptionCustomItem item;

    static {
        // Runs once when the class loads, so collectLogJoinPoint is ready before any instance can
        // log.
        initJoinPoints();
    }

    /**
     * Describes collectLog's signature (modifier code "2", parameters long, String and int, return
     * void) so the aspect can read the call's name and arguments.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ConsumptionView.java", ConsumptionView.class);
        collectLogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.ui.view.ConsumptionView",
                        "long:java.lang.String:int", "ppid:function:extra", "", "void"), 500);
    }

    // 记录关联消耗量的操作日志
    private void collectLog(long ppid, String function, int extra) {
        // Boxes the long and int arguments so they can be stored in the join point's argument
        // array.
        JoinPoint point = Factory.makeJP(collectLogJoinPoint, this, this,
                new Object[]{Conversions.longObject(ppid), function, Conversions.intObject(extra)});
        // Gives the aspect both the join point and the raw arguments; collectLog itself does
        // nothing beyond this hand-off.
        ConsumptionGroup.aspectOf().log9(point, ppid, function, extra);
    }

    /**
     * Lets the host react to a confirmed delete and take over read-only relation clicks.
     */
    public interface OnConsumptionItemListener {

        void onDelete();

        void onRelationClick(ConsumptionView view);

    }

    /**
     * Inflates and binds the layout through init, which ends in read-only mode until
     * setEditable(true) is called.
     */
    public ConsumptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public ConsumptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnConsumptionItemListener(OnConsumptionItemListener listener) {
        this.listener = listener;
    }

    /**
     * Can be called again to switch modes; each call replaces the row and delete click handlers
     * with ones for the new mode.
     */
    public void setEditable(boolean editable) {

        if (editable) {
            deleteIv.setVisibility(View.VISIBLE);
            nameIv.setVisibility(View.VISIBLE);
            unitIv.setVisibility(View.VISIBLE);
            parentRelationLlyt.setVisibility(View.VISIBLE);
            // Refreshes the relation label, which reads projInfo, so calling setProjInfo first
            // yields the project type 4 wording.
            if (item != null && item.relateType != null) {
                updateRelate(item.relateType);
            }

            nameTv.setEnabled(true);
            unitTv.setEnabled(true);
            numEdt.setEnabled(true);

            // The handler reads item.consumptionId when tapped, so an item must be set before the
            // row is used.
            parentNameLlyt.setOnClickListener(v -> {
                        ChooseElementActivity.enter((LbBaseActivity) mContext, consumptionType, "名称", ConsumptionView.this.item.consumptionId);
                    }
            );

            parentUnitLlyt.setOnClickListener(v -> {
                ChooseElementActivity.enter((LbBaseActivity) mContext, consumptionType, "单位", ConsumptionView.this.item.consumptionId);
            });

            // Tapping the row logs the relation choice through collectLog: extra 0 for the
            // project, 1 for a component type, 2 for components.
            parentRelationLlyt.setOnClickListener((view) -> {
                if (projInfo == null) {
                    Toast.makeText(mContext, "请先选择一个工程", Toast.LENGTH_SHORT).show();
                    return;
                }

                //工程类型为4时直接进入构件选择
                if (projInfo.projType.equals(4)) {
                    // The component search opens in relation mode and carries the project id,
                    // name, type, model file UUID, the item's consumptionId and isAdd.
                    Intent intent = new Intent(mContext, CompSearchActivity.class);
                    intent.putExtra("com.luban.ProjNavigationActivity.id", projInfo.ppid);
                    intent.putExtra("com.luban.ProjNavigationActivity.projname", projInfo.projName);
                    intent.putExtra("com.luban.ProjNavigationActivity.type", projInfo.projType);
                    intent.putExtra("com.luban.ProjNavigationActivity.title", "选择构件");
                    intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", projInfo.modelFileUuid);
                    intent.putExtra("CompSearchActivity.isRelation", true);
                    intent.putExtra("ChooseCompTypeActivity.consumptionValue", item.consumptionId);
                    intent.putExtra("ConsumptionView.addOrEdit", isAdd);

                    mContext.startActivity(intent);
                    collectLog(projInfo.ppid, BVLogService.Function.RELATION_CONSUMPTION.getName(), 2);
                } else {
                    // The string array and the resource id given to setItems are chosen by the
                    // same test, so which indexes the same list the user sees.
                    final String[] arrays;
                    if (item.relateType != null && item.relateType == 0) {
                        arrays = mContext.getResources().getStringArray(R.array.consumption_relation_type2);
                    } else {
                        arrays = mContext.getResources().getStringArray(R.array.consumption_relation_type);
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setItems(item.relateType != null && item.relateType == 0 ? R.array.consumption_relation_type2 : R.array.consumption_relation_type, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Choices are matched by their label text; a label that
                                    // matches none of the cases does nothing.
                                    switch (arrays[which]) {
                                        case "与工程相关":
                                            // Switching to a project relation drops the earlier
                                            // dimension key and model links, then clears the
                                            // calculation item text and refreshes the label.
                                            item.relateType = 0;
                                            item.projQdDimKey = null;
                                            item.consumptionRefModelList = null;
                                            updateRelate(item.relateType);
                                            qdNameTv.setText("");
                                            collectLog(projInfo.ppid, BVLogService.Function.RELATION_CONSUMPTION.getName(), 0);
                                            break;
                                        case "与构件类型相关":
                                            // Only ppid and projType are copied into a fresh
                                            // ProjInfo for the component-type chooser; the other
                                            // fields keep their defaults.
                                            ProjInfo projInfoCopy = new ProjInfo();
                                            projInfoCopy.ppid = projInfo.ppid;
                                            projInfoCopy.projType = projInfo.projType;
                                            ChooseCompTypeActivity.getProjCompTypes((LbBaseActivity) mContext, projInfoCopy, 3, item.consumptionId, isAdd);
                                            collectLog(projInfo.ppid, BVLogService.Function.RELATION_CONSUMPTION.getName(), 1);
                                            break;
                                        case "与构件相关":
                                            Intent intent = new Intent(mContext, CompSearchActivity.class);
                                            intent.putExtra("com.luban.ProjNavigationActivity.id", projInfo.ppid);
                                            intent.putExtra("com.luban.ProjNavigationActivity.projname", projInfo.projName);
                                            intent.putExtra("com.luban.ProjNavigationActivity.type", projInfo.projType);
                                            intent.putExtra("com.luban.ProjNavigationActivity.title", "选择构件");
                                            intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", projInfo.modelFileUuid);
                                            intent.putExtra("CompSearchActivity.isRelation", true);
                                            intent.putExtra("ChooseCompTypeActivity.consumptionValue", item.consumptionId);
                                            intent.putExtra("ConsumptionView.addOrEdit", isAdd);

                                            mContext.startActivity(intent);
                                            collectLog(projInfo.ppid, BVLogService.Function.RELATION_CONSUMPTION.getName(), 2);
                                            break;
                                    }
                                }
                            }
                    ).show()
                            .setCanceledOnTouchOutside(true);
                }
            });
        } else {
            // INVISIBLE rather than GONE, so the row layout keeps its width and position in both
            // modes.
            deleteIv.setVisibility(View.INVISIBLE);
            nameIv.setVisibility(View.INVISIBLE);
            unitIv.setVisibility(View.INVISIBLE);
            // Called after any handlers from edit mode are set, so those name and unit handlers
            // stay attached but no longer fire.
            parentNameLlyt.setClickable(false);
            parentUnitLlyt.setClickable(false);


            nameTv.setEnabled(false);
            unitTv.setEnabled(false);
            numEdt.setEnabled(false);


            //与工程相关且为第二级时，隐藏反查入口
            if (item != null && item.relateType != null) {
                // With relateType null the row stays visible, and a tap reaches jumpRelation,
                // which then returns at once.
                if (item.relateType == 0 && item.level == 2){
                    parentRelationLlyt.setVisibility(View.GONE);
                }else{
                    parentRelationLlyt.setVisibility(View.VISIBLE);
                }
            }else{
                parentRelationLlyt.setVisibility(View.VISIBLE);
            }

            // The host listener, if set, takes over relation navigation; otherwise jumpRelation
            // picks the screen from relateType.
            parentRelationLlyt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRelationClick(ConsumptionView.this);
                    } else {
                        jumpRelation();
                    }
                }
            });
        }

        // Set in both modes; in read-only mode the icon is invisible, but the handler is still
        // attached.
        deleteIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("确认删除该组消耗量？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removing the row is left to the host; cancelling or tapping
                                // outside the dialog leaves everything unchanged.
                                if (listener != null) {
                                    listener.onDelete();
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show()
                        .setCanceledOnTouchOutside(true);
            }
        });
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    /**
     * 设置当前第几级
     */
    public void setLevel(int level) {
        // Writes straight into item, so setConsumptionCustomItem must come first; read-only mode
        // reads level 2 to hide the relation row.
        item.level = level;
    }

    /**
     * 设置组名称
     */
    public void setGroupName(String groupName) {
        // A null or empty name keeps whatever text the label already shows.
        if (!TextUtils.isEmpty(groupName)) {
            groupNameTv.setText(groupName);
        }
    }

    public void setConsumptionCustomItem(ConsumptionEntity.ConsumptionCustomItem item) {
        // A null item is ignored and the previous item and texts stay in place.
        if (item == null) {
            return;
        }
        // Assigned before numEdt.setText, because that call fires the quantity watcher, which
        // writes quantityStr into this.item.
        this.item = item;
        if (!TextUtils.isEmpty(item.formBak)) {
            qdNameTv.setText("计算项目：" + item.formBak);
        } else {
            qdNameTv.setText("");
        }
        // An empty name or unit leaves the old text, so a reused view can show values from an
        // earlier item.
        if (!TextUtils.isEmpty(item.consumptionName)) {
            nameTv.setText(item.consumptionName);
        }

        if (!TextUtils.isEmpty(item.consumptionUnit)) {
            unitTv.setText(item.consumptionUnit);
        }

        final String quantityStr = item.quantityStr;
        if (quantityStr != null) {
            numEdt.setText(quantityStr + "");
        } else {
            numEdt.setText("");
        }

        // With relateType null the relation label keeps its earlier text.
        if (item.relateType != null) {
            updateRelate(item.relateType);
        }
    }

    /**
     * Returns the same object the view edits, so quantity edits and relation changes are already
     * in it.
     */
    public ConsumptionEntity.ConsumptionCustomItem getConsumptionCustomItem() {
        return item;
    }

    public void setProjInfo(ProjInfo projInfo) {
        this.projInfo = projInfo;
    }

    public ProjInfo getProjInfo() {
        return this.projInfo;
    }

    /**
     * Must be set before a name or unit row is tapped in edit mode, or 0 is passed on.
     */
    public void setConsumptionType(int consumptionType) {
        this.consumptionType = consumptionType;
    }


    /**
     * Inflates view_consumption into this layout and caches its child views; if no inflater is
     * returned, the fields stay null.
     */
    private void init() {
        LayoutInflater inflater;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return;
        }
        inflater.inflate(R.layout.view_consumption, this);

        groupNameTv = (TextView) findViewById(R.id.tv_consumption_name);
        qdNameTv = (TextView) findViewById(R.id.tv_consumption_qd_name);
        deleteIv = (ImageView) findViewById(R.id.iv_consumption_delete);
        parentNameLlyt = (LinearLayout) findViewById(R.id.llyt_consumption_type);
        nameTv = (TextView) findViewById(R.id.tv_consumption_type);
        nameIv = (ImageView) findViewById(R.id.iv_consumption_type);
        parentUnitLlyt = (LinearLayout) findViewById(R.id.llyt_consumption_unit);
        unitTv = (TextView) findViewById(R.id.tv_consumption_unit);
        unitIv = (ImageView) findViewById(R.id.iv_consumption_unit);
        numEdt = (EditText) findViewById(R.id.edt_consumption_num);
        relationTv = (TextView) findViewById(R.id.tv_consumption_relation);
        parentRelationLlyt = (RelativeLayout) findViewById(R.id.rlyt_relation);


        // The decimal flag lets the number keyboard offer a point; the filter and watcher below
        // keep the text to 8 whole digits and 3 decimals.
        numEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        numEdt.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Returning "" rejects the typed text, returning a string replaces it, and
                        // returning null at the end accepts it as typed.
                        if (!source.equals("0")
                                && !source.equals("1")
                                && !source.equals("2")
                                && !source.equals("3")
                                && !source.equals("4")
                                && !source.equals("5")
                                && !source.equals("6")
                                && !source.equals("7")
                                && !source.equals("8")
                                && !source.equals("9")
                                && !source.equals(".")) {
                            if (source.equals("") && end != 0) {
                                return "";
                            }
                        }
                        // A leading point becomes "0.", so typing "." into an empty field gives
                        // "0.".
                        if (source.equals(".") && dest.toString().length() == 0) {
                            return "0.";
                        }

                        // Once the field holds just "0", only a point is accepted, so "05" cannot
                        // be formed.
                        if (dest.toString().equals("0") && !source.equals(".")) {
                            return "";
                        }


                        // Example "12.345": index 2, length 4 for ".345", destLength 2; a digit
                        // after the point is rejected, one before it is accepted.
                        if (dest.toString().contains(".")) {
                            int index = dest.toString().indexOf(".");
                            int length = dest.toString().substring(index).length();
                            int destLength = dest.toString().substring(0, index).length();
                            // Typing at or before the point counts toward the whole part, which is
                            // rejected once it already has 8 digits.
                            if (dstart <= index) {
                                if (destLength > 7) {
                                    return "";
                                }
                            } else {
                                if (length == (3 + 1)) {
                                    return "";
                                }
                            }
                        } else {
                            // Without a point, a ninth character is rejected unless it is a point,
                            // so "12345678" can still become "12345678.".
                            if (dest.length() > 7 && !source.toString().equals(".")) {
                                return "";
                            }
                        }

                        return null;
                    }
                }
        });
        // Truncates text that got past the filter, such as pasted text, and keeps item.quantityStr
        // in step with the field.
        numEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Example: a 10-digit paste with no point is cut to its first 8 digits and the
                // cursor moved to the end.
                if (!s.toString().contains(".")) {
                    if (s.length() > 8) {
                        numEdt.setText(s.subSequence(0, 8));
                        numEdt.setSelection(numEdt.getText().toString().length());
                    }
                } else {
                    // "12.34567" splits into "12" and "34567" and is cut to index 2+1+3, leaving
                    // "12.345"; text ending in a point splits into one part and is left alone.
                    String[] str = s.toString().split("\\.");
                    if (str.length == 2) {
                        if (str[1].length() > 3) {
                            // setText re-enters this method, so the nested call stores the cut
                            // text and the outer call then stores the same value.
                            numEdt.setText(s.subSequence(0, 3 + 1 + str[0].length()));
                            numEdt.setSelection(numEdt.getText().toString().length());
                        }
                    }
                }

                // Runs for every change, including setText from setConsumptionCustomItem, so item
                // must be set before the field changes.
                item.quantityStr = numEdt.getText().toString();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Every view starts read-only, with the relation row already opening jumpRelation.
        setEditable(false);
    }

    /**
     * relateType 0 reads "请选择关联构件" only when projInfo is set with project type 4, otherwise
     * "反查关联工程"; values other than 0 to 3 blank the label.
     */
    private void updateRelate(int relateType) {
        String text = "";
        if (relateType == 0) {
            if (projInfo != null && 4 == projInfo.projType.intValue()) {
                text = "请选择关联构件";
            } else {
                text = "反查关联工程";
            }
        } else if (relateType == 1) {
            text = "反查关联构件类型";
        } else if (relateType == 2 || relateType == 3) {
            text = "反查关联构件";
        }
        relationTv.setText(text);
    }

    /**
     * Sends the whole projInfo along with a title formatted from the project name and model.
     */
    private void jumpProjNavigationActivity() {
        Intent proIntent = new Intent(mContext, ProjNavigationActivity.class);
        proIntent.putExtra("com.luban.ProjNavigationActivity.title",
                MylubanTool.formatProjectTitle(projInfo.projName, projInfo.projModel));
        proIntent.putExtra("ProjNavigationActivity.projInfo", projInfo);
        mContext.startActivity(proIntent);
    }

    /**
     * Flattens the item's linked components into a tree list that the component-type screen opens
     * with.
     */
    private void jumpChooseCompTypeActivity() {
        Intent intent = new Intent(mContext, ChooseCompTypeActivity.class);
        // The cast holds because convert returns an ArrayList.
        intent.putExtra("CollaborationDetailActivity.comType", (Serializable) convert(item));
        mContext.startActivity(intent);
    }

    /**
     * Needs at least one linked component, since the floor comes from the first entry; floor and
     * floorName get the same value.
     */
    private void jumpCompLocationActivity() {
        // 定位
        CompLocationActivity.StartupArg arg = new CompLocationActivity.StartupArg();
        arg.projInfo = projInfo;
        arg.floor = arg.floorName = item.consumptionRefModelList.get(0).floor;
        arg.allFloor = false;
        arg.searchArg = new Common.CompnameParam();
        arg.searchArg.ppid = projInfo.ppid;
        arg.subType = projInfo.subType;
        arg.modelFileUUID = projInfo.modelFileUuid;
        arg.handles = getRelationHandles();
        // The product id is copied from the hosting activity's own intent, 12 when that extra is
        // absent, and sent both in arg and as an extra.
        arg.productId = ((MyLubanBaseActivity) mContext).getIntent().getIntExtra("proj_ducid", 12);

        Intent intent = new Intent(mContext, CompLocationActivity.class);
        intent.putExtra("startup_param", arg);
        intent.putExtra("proj_ducid",
                ((MyLubanBaseActivity) mContext).getIntent().getIntExtra("proj_ducid", 12)
        );
        intent.putExtra("is_consumption_enter", true);
        // Starts through CompLocationActivity's own helper, passing the project id as an int.
        CompLocationActivity.mStartActivity((MyLubanBaseActivity) mContext, projInfo.ppid.intValue(), intent);
    }

    /**
     * 不同关联方式跳转不同页面
     */
    public void jumpRelation() {
        // Without a relation type there is nothing to open, so the tap is ignored.
        if (item.relateType == null) {
            return;
        }
        // Component-type relations (1) need only the item, so they skip the project and model file
        // check that every other type must pass.
        if ((projInfo == null || TextUtils.isEmpty(projInfo.modelFileUuid)) && item.relateType != 1) {
            Toast.makeText(mContext, "参数异常!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Type 0 opens the project navigation, 1 the component-type tree, 2 and 3 the component
        // location; any other value does nothing.
        switch (item.relateType) {
            case 0:
                jumpProjNavigationActivity();
                break;
            case 1:
                jumpChooseCompTypeActivity();
                break;
            case 2:
            case 3:
                jumpCompLocationActivity();
                break;
        }
    }

    /**
     * 将模型关联的构件转换为构件树形结构
     */
    public List<CompTypeBean> convert(ConsumptionEntity.ConsumptionCustomItem item) {
        // Walks the links in list order and adds a floor, class or subclass node only when that
        // value differs from the previous entry, so the list must be grouped.
        List<CompTypeBean> compTypeBeens = new ArrayList<>();

        long id = 1;
        String floor = "";
        String compClass = "";
        String subClass = "";

        // Example (F1,Wall,A), (F1,Wall,B), (F2,Wall,A) gives ids 1 F1/0, 2 Wall/1, 3 A/2, 4 B/2,
        // 5 F2/0, 6 Wall/5, 7 A/6.
        for (int i = 0; i < item.consumptionRefModelList.size(); i++) {
            ConsumptionEntity.ConsumptionRefModel refModel = item.consumptionRefModelList.get(i);
            //楼层
            if (!refModel.floor.equals(floor)) {
                // Floors are roots with parent 0; clearing compClass makes the same class under a
                // new floor get its own node.
                compTypeBeens.add(new CompTypeBean(id, 0, refModel.floor, 4));
                id++;
                floor = refModel.floor;
                compClass = "";
            }
            //构件类型
            if (refModel.compclass != null && !refModel.compclass.equals(compClass)) {
                // The parent is the newest node named after the current floor; clearing subClass
                // gives the same subclass under a new class its own node.
                compTypeBeens.add(new CompTypeBean(id, getPid(compTypeBeens, floor), refModel.compclass, 4));
                id++;
                compClass = refModel.compclass;
                subClass = "";
            }
            //子构件类型
            if (refModel.subclass != null && !refModel.subclass.equals(subClass)) {
                // If compClass names no node, getPid returns 0 and this subclass becomes a root.
                compTypeBeens.add(new CompTypeBean(id, getPid(compTypeBeens, compClass), refModel.subclass, 4));
                id++;
                subClass = refModel.subclass;
            }
        }
        return compTypeBeens;
    }

    /**
     * Searches from the end, so the most recent node with that name wins; names are compared, not
     * levels.
     */
    private long getPid(List<CompTypeBean> compTypeBeens, String type) {
        long pid = 0;
        // Returns 0 when nothing matches, the same parent value floors use.
        for (int i = compTypeBeens.size() - 1; i > -1; i--) {
            if (compTypeBeens.get(i).name.equals(type)) {
                pid = compTypeBeens.get(i).id;
                break;
            }
        }
        return pid;
    }

    /**
     * 获取构件关联构件句柄信息，用于定位
     */
    public List<String> getRelationHandles() {
        // A null link list gives an empty list rather than null.
        List<String> handles = new ArrayList<>();
        List<ConsumptionEntity.ConsumptionRefModel> list = item.consumptionRefModelList;
        // One handle per linked component, in list order, including null handles.
        if (list != null) {
            for (ConsumptionEntity.ConsumptionRefModel refModel : list) {
                handles.add(refModel.handle);
            }
        }
        return handles;
    }
}
