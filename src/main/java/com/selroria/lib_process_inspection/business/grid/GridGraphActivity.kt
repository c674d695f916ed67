/*
 * Lets the user pick grid cells on a floor of a model drawing and then go on to choose a component
 * type for inspection. The work is a chain of callbacks. `onCreate` asks the view model for the
 * grid setup parameters. The observer for that result keeps them in `initParam` and either loads a
 * cached model file or starts a download. `startLoadFile` reads the floor list and picks a floor,
 * and `changeFloor` asks for that floor's enabled grids. The `enabledGridList` observer then loads
 * only those grids into the surface view. Selection callbacks keep the chosen grid names in the
 * view model up to date.
 */
package com.selroria.lib_process_inspection.business.grid

import android.graphics.Point
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.selroria.lib_basic.ktx.toArrayList
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.GridInitParam
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.WBSTreeItem
import com.selroria.lib_process_inspection.databinding.ActivityGridGraphBinding
import com.selroria.lib_process_inspection.mmkv.PIKV
import com.selroria.lubanmobile.utilities.FileUtil
import com.selroria.mylubancommon.graph.GraphDefine
import com.selroria.mylubancommon.graph.GraphHelper
import com.selroria.mylubancommon.graph.GraphSurfaceView
import com.selroria.mylubancommon.ui.view.CommonListPopWin
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
internal class GridGraphActivity : Hilt_GridGraphActivity<ActivityGridGraphBinding>() {

    override fun getLayoutId() = R.layout.activity_grid_graph

    @Autowired
    lateinit var wbsTreeItem: WBSTreeItem

    @Autowired
    lateinit var wbsPath: String

    @Autowired
    lateinit var procedureDetail: ProcedureDetail

    @Autowired
    lateinit var lastProcedureId: String

    private val gridGraphViewModel: GridGraphViewModel by viewModels()
    /**
     * Set only by the `gridInitParam` observer, so it is null until the first request succeeds;
     * the code that reads it goes through `?.` or `?.let`.
     */
    private var initParam: GridInitParam? = null

    /**
     * Bound to the layout and kept in step with the popup: set true when it is shown from
     * `tvChooseFloor` and false from its dismiss listener.
     */
    private val isFloorPopWinShowing = ObservableBoolean(false)
    /**
     * Picking an item switches floors and closes the popup, which also clears
     * `isFloorPopWinShowing` through the dismiss listener.
     */
    private val chooseFloorPopWin: CommonListPopWin<String> by lazy(LazyThreadSafetyMode.NONE) {
        CommonListPopWin<String>(this, { item: String -> item }).apply {
            setOnItemClick {
                changeFloor(it)
                dismiss()
            }
            setOnDismissListener { isFloorPopWinShowing.set(false) }
        }
    }

    /**
     * Falls back to 0 when no project info is cached, so in that case floor choices are saved and
     * read under key 0.
     */
    private val ppid: Int get() = PICache.projectInfo?.ppid ?: 0

    override fun onBackPressed() {
        close(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.let {
            it.floorPopWinShowing = isFloorPopWinShowing
            it.chosenFloor = gridGraphViewModel.chosenFloor
            it.chosenGridName = gridGraphViewModel.getChosenGridName()

            it.topBarGridGraph.titleTv.text = "轴网选择"
            it.topBarGridGraph.backBtn.setOnClickListener { close(null) }
            it.tvChooseFloor.setOnClickListener { _ ->
                chooseFloorPopWin.showAsDropDown(it.tvChooseFloor)
                isFloorPopWinShowing.set(true)
            }
        }

        // Retry sends the same request as the end of `onCreate`, with an empty string standing in
        // for a null WBS item id.
        binding.statusView.setOnRetryListener {
            gridGraphViewModel.getGridInitParam(wbsTreeItem.id ?: "", procedureDetail, lastProcedureId)
        }

        gridGraphViewModel.listError.observeNonNull { binding.statusView.error(it) }
        gridGraphViewModel.pageEmpty.observeNonNull { binding.statusView.empty(it) }
        gridGraphViewModel.gridInitParam.observeNonNull {
            initParam = it
            doDownLoadOrLoadFile()
            binding.statusView.success()
            // The "next step" action is only set up after the setup parameters arrive, so it
            // cannot run before `initParam` exists.
            binding.topBarGridGraph.setMoreText("下一步") {
                // Uses the guids of the components currently selected in the drawing; a true
                // result from the view model means nothing usable is chosen, and the dialog is not
                // opened.
                val gridList = binding.surfaceGridGraph.curSelGraphCompInfo.map { v -> v.guid }
                val gridIsEmpty = gridGraphViewModel.getChosenGridComponentList(gridList)
                if (gridIsEmpty) {
                    showToast("请先选择网格")
                    return@setMoreText
                }
                ChooseComponentTypeDialogFragment.newInstance(
                    wbsTreeItem,
                    wbsPath,
                    procedureDetail,
                    gridGraphViewModel.chosenFloor.get() ?: ""
                ).show(supportFragmentManager, "选择构件类型")
            }
        }

        // Rebuilt on every floor change: each enabled grid's `originHandle` goes into the load
        // list, and the single floor is taken from `initParam`.
        gridGraphViewModel.enabledGridList.observeNonNull { gridList ->
            val loadInfo = GraphDefine.LoadInfoV2()
            loadInfo.projFilePath = lbgFilePath
            loadInfo.singleFloorName = initParam?.gridLocatedFloor
            loadInfo.loadMode = 0
            loadInfo.listType = 3
            loadInfo.list = gridList.map { grid ->
                GraphDefine.NValue().apply {
                    rawVal = grid.originHandle
                    type = 6
                }
            }.toArrayList()
            binding.surfaceGridGraph.asyLoadGraph(loadInfo)
        }

        gridGraphViewModel.getGridInitParam(wbsTreeItem.id ?: "", procedureDetail, lastProcedureId)
    }

    /**
     * The cache path is derived from `modelFileUuid`. If the file is already there, progress is
     * set to full and loading starts at once; otherwise the file is downloaded by uuid.
     */
    private fun doDownLoadOrLoadFile() {
        initParam?.let {
            val localFilePath = getLbgCacheFilePath(it.modelFileUuid)
            if (FileUtil.isFileExist(localFilePath)) {
                mProgress.setProgress(100)
                lbgFilePath = localFilePath
                startLoadFile()
            } else {
                startDownFile(it.modelFileUuid)
            }
        }
    }

    override fun createSurfaceView(): GraphSurfaceView = binding.surfaceGridGraph

    override fun startLoadFile() {
        if (!File(lbgFilePath).exists()) {
            showToast("节点模型文件不存在！")
        }

        // An absent result, a failed result or an empty floor list all close the screen with the
        // viewer's last error message.
        val getFloorResult = binding.surfaceGridGraph.graph_GetFoorNameList(lbgFilePath)
        if (getFloorResult == null || !getFloorResult.success || getFloorResult.floorList.isEmpty()) {
            close(GraphHelper.getLoadErrorMsg(binding.surfaceGridGraph.graph_GetBIMViewerLastError()))
            return
        }

        chooseFloorPopWin.setData(getFloorResult.floorList)
        // Reuses the floor last saved for this project when it is still in the list; otherwise it
        // takes the first floor, and a null entry becomes an empty string.
        val lastFloor = PIKV.getFloor(ppid)
        changeFloor(
            if (getFloorResult.floorList.contains(lastFloor)) {
                lastFloor
            } else {
                getFloorResult.floorList[0]
            } ?: ""
        )
    }

    /**
     * Saves the floor before asking for its grids, so the same floor is offered first on the next
     * visit.
     */
    private fun changeFloor(floor: String) {
        gridGraphViewModel.chosenFloor.set(floor)
        PIKV.saveFloor(ppid, floor)
        gridGraphViewModel.getEnabledRelatedGridListByFloor(floor, lastProcedureId)
    }

    override fun OnClickMaker(makerUnique: String?) {}

    override fun OnGraphSelectedChangedBegin() {}

    override fun OnGraphSelectedChanged(curWndPos: Point?, graphKey: Long, sel: Boolean) {
    }

    override fun OnGraphSelectedTooMany() {}

    /**
     * Runs once a selection change has finished, recomputing the chosen grid names from the guids
     * of all currently selected components.
     */
    override fun OnGraphSelectedChangedEnd(curWndPos: Point?) {
        val gridList = binding.surfaceGridGraph.curSelGraphCompInfo.map { v -> v.guid }
        gridGraphViewModel.getChosenGridName(gridList)
    }

    override fun onSingleTapConfirmedCallback(e: MotionEvent?) {}

    override fun onDoubleTapCallback(e: MotionEvent?) {}

    override fun OnSufaceViewTouchEvent(e: MotionEvent?) {}

    override fun getFrameActivity(): FragmentActivity = this

    /**
     * Once a load has finished, the view is set up and the axes are made visible. A toast follows
     * if the current floor has no enabled grids.
     */
    override fun OnLoadGraphFileCompleted(errCode: Int, sgdResult: GraphDefine.LoadResult?) {
        super.OnLoadGraphFileCompleted(errCode, sgdResult)
        binding.surfaceGridGraph.let {
            it.setOperType(0)
            it.graph_EnableAxisVisable(true)
            it.SetCameraViewType(0)
        }

        if (gridGraphViewModel.checkEnabledGridListIsEmpty()) {
            showToast("当前楼层暂无可报验的网格")
        }

    }
}
