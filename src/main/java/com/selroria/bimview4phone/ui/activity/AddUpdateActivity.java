/*
 * Posts an update to one collaboration, identified by coid: trimmed text, photos, videos, an
 * optional voice clip and, in problem-rectification mode, a chosen status. bindView reads the coid
 * and the rectification flag and status name from the launching Intent. initView wires the
 * controls, and the commit button runs commitComment, which validates the text, builds an
 * AddUpdateEvent.CoCommentArg and queues AddUpdateJob behind a busy indicator. The job's result
 * arrives on the main thread in onEventMainThread, which either returns a result Intent to the
 * caller or shows an error dialog. The nested GetRectifyStatusHelper first runs
 * GetRectifyStatusJob on its own event bus and, on success, opens this screen in rectification
 * mode.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.CooperationCache;
import com.selroria.bimview4phone.events.AddUpdateEvent;
import com.selroria.bimview4phone.jobs.AddUpdateJob;
import com.selroria.bimview4phone.jobs.GetRectifyStatusJob;
import com.selroria.bimview4phone.logaspectj.CollaborationGroup;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.events.CreateCollaborationEvent;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.recorder.voicerecord.VoiceEntity;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.RecordView;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;
import com.path.android.jobqueue.CancelResult;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AddUpdateActivity extends MyLubanBaseActivity {

  /**
   * Request code matched in onActivityResult to read the status picked for the rectification row.
   */
  private static final int ACTIVITY_REQUEST_CODE_SELECT_RECTIFY_STATUS = 10;
  /**
   * GetRectifyStatusHelper also passes this value as the request code when it starts this screen.
   */
  private static final int ACTIVITY_RESULT_ADD_UPDATE_SUCC = 11; // activity result code  添加更新成功时返回码，更新详情页面数据

  // join point describing collectLog, handed to the log aspect
  private static JoinPoint.StaticPart collectLogJoinPoint;

  static {
    // Built once at class load, so every collectLog call reuses one static join-point descriptor:
    // a method execution of a private ("2") void collectLog taking a String and a boolean.
    Factory factory = new Factory("AddUpdateActivity.java", AddUpdateActivity.class);
    collectLogJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.ui.activity.AddUpdateActivity",
            "java.lang.String:boolean", "function:hasPic", "", "void"), 448);
  }

  private LinearLayout rectifyStatusLlyt; // 问题整改状态
  private TextView rectifyStatusTv;
  private View rectifyStatusDivider;
  private TopBar topBar;
  private EditText describeEdt;
  private ImageButton commitCbtn;
  private LBAttachmentView attachmentView;
  private RecordView recordView;

  /**
   * Collaboration id from the launching Intent; it is sent with the update and broadcast when the
   * server reports error 1005.
   */
  private String coid;
  private int status = -1; // 选择后的状态
  /**
   * Compared with status after a successful commit to decide whether the detail page must reload.
   */
  private int originalStatus = -1; // 初始整改状态
  private String rectifyStatus; // 当前的状态（字符串）
  private boolean isProblemRectify; // 是否是问题整改

  /**
   * Latest recording reported by recordView; null means nothing was recorded, and commitComment
   * then sends speech as null.
   */
  private VoiceEntity voiceEntity;

  @Override
  protected boolean shouldRegisterEventBus() {
    return true;
  }

  @Override
  protected void bindView() {
    isEdit = true;
    setContentView(R.layout.activity_add_update);
    topBar = (TopBar) getViewById(R.id.topbar_add_update);
    describeEdt = (EditText) getViewById(R.id.edt_add_update_content);
    // The commit control is a compound view, and the clickable ImageButton is its inner child
    // ibtn_self, so enabling and disabling act on that inner button.
    commitCbtn = (ImageButton) getViewById(R.id.cbtn_add_update_commit).findViewById(R.id.ibtn_self);
    recordView = (RecordView) getViewById(R.id.rv_add_update);
    rectifyStatusLlyt = (LinearLayout) getViewById(R.id.llyt_rectify_status);
    rectifyStatusTv = (TextView) getViewById(R.id.tv_rectify_status);
    rectifyStatusDivider = getViewById(R.id.divider_rectify_status);
    attachmentView = (LBAttachmentView) getViewById(R.id.lbpv_add_update);

    coid = getIntent().getStringExtra("CollaborationFragment.coid");
    isProblemRectify = getIntent().getBooleanExtra(KEY_IS_PROBLEM_RECTIFY, false);
    rectifyStatus = getIntent().getStringExtra(KEY_RECTIFY_STATUS);
    // Chosen and original status both start from the passed name, mapped to its numeric key
    // through the cached status list; an unknown name, a null name or an empty cache gives -1 for
    // both.
    originalStatus = status = getStatusKeyByName(rectifyStatus);
  }

  @Override
  protected void initView() {
    topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "添加更新", R.drawable.topbar_bg2);

    // Rectification mode only: show the status row with the current name and open a status picker
    // on tap.
    if (isProblemRectify) {
      rectifyStatusLlyt.setVisibility(View.VISIBLE);
      rectifyStatusDivider.setVisibility(View.VISIBLE);
      rectifyStatusTv.setText(rectifyStatus);
      rectifyStatusTv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ElementListActivity.getElementByType(AddUpdateActivity.this, 5);
        }
      });
    }

    // Visibility is set again for both modes, so the row is hidden in normal mode; the divider is
    // changed only in rectification mode.
    rectifyStatusLlyt.setVisibility(isProblemRectify?View.VISIBLE:View.GONE);

    topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
      @Override
      public void onFirstBtnClick() {
        finish();
      }
    });

    commitCbtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // collectLog runs after commitComment returns, whether or not validation passed; hasPic is
        // true when any attachment exists, photo or video.
        commitComment();
        collectLog(BVLogService.Function.COMMENT_CO.getName(), !attachmentView.getAttachment().isEmpty());
      }
    });

    recordView.setOnRecordEntityChangedListener(new RecordView.OnRecordEntityChangedListener() {
      @Override
      public void onEntityChanged(VoiceEntity entity) {
        voiceEntity = entity;
      }
    });

    attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
      @Override
      public void onAdd() {
        // The dialog's item index picks the source: 0 opens the camera, 1 the album and 2 video;
        // any other index does nothing.
        attachmentView.showActionDialog((dialog, which) -> {

          switch (which) {
            case 0:
              attachmentView.enterCustomCamera();
              break;
            case 1:
              attachmentView.enterAlbum();
              break;
            case 2:
              attachmentView.enterVideo();
              break;
          }
        });
      }

      @Override
      public void onOpen(AttachmentEntity.AttachmentInfo item, int position) {
        // A photo (type 1) opens the editor at its index among photos, not in the full list; a
        // video (type 4) opens a preview; other types are ignored.
        switch (item.fileType) {
          case 1:
            attachmentView.enterPreviewPhotoEdit(getPositionInPhoto(position));
            break;
          case 4:
            attachmentView.previewVideo(item);
            break;

        }
      }

      @Override
      public void onRename(AttachmentEntity.AttachmentInfo item, int position) {}

      @Override
      public void onRemove(AttachmentEntity.AttachmentInfo item, int position) {
        attachmentView.removeAttachment(position);
      }
    });
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Stops voice playback when the screen leaves the foreground; recordView is assigned only in
    // bindView.
    if (recordView!=null){
      recordView.stopPlay();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The attachment view gets every result before the null-data return, so it still sees results
    // that carry no data.
    attachmentView.onActivityResult(requestCode, resultCode, data);

    if (data == null) {
      return;
    }

    switch (requestCode) {
      case ACTIVITY_REQUEST_CODE_SELECT_RECTIFY_STATUS:
        // The picker returns a Common.DynamicItem: its name is shown and its key, parsed as an
        // int, becomes the status to send; a non-numeric key throws NumberFormatException.
        Common.DynamicItem item = (Common.DynamicItem)data.getSerializableExtra("choose_result");
        rectifyStatusTv.setText(item.name);
        status = Integer.parseInt(item.key);
        break;
    }
  }

  @Override
  protected boolean shouldHideKeyboard() {
    return true;
  }

  /**
   * Linear search of the cached statuses by display name, returning the first match's key as an
   * int. For example, an item with key "3" gives 3, and a null cache, a null name or no match
   * gives -1.
   */
  private int getStatusKeyByName(String name) {
    if (CooperationCache.instance().rectifyStatuses == null || name == null) {
      return -1;
    }
    for (Common.DynamicItem item : CooperationCache.instance().rectifyStatuses) {
      if (item.name.equals(name)) {
        return Integer.parseInt(item.key);
      }
    }
    return -1;
  }

  /**
   * Reverse of getStatusKeyByName, comparing the key as a string, so 3 matches an item with key
   * "3"; -1, a null cache or no match gives null.
   */
  private String getStatusNameByKey(int key) {
    if (CooperationCache.instance().rectifyStatuses == null || key == -1) {
      return null;
    }
    for (Common.DynamicItem item : CooperationCache.instance().rectifyStatuses) {
      if (item.key.equals("" + key)) {
        return item.name;
      }
    }
    return null;
  }

  private void commitComment() {
    // Disabled first so a second tap can't queue a duplicate job; each early return, a cancelled
    // busy indicator and a failed result re-enable it.
    commitCbtn.setEnabled(false);

    AddUpdateEvent.CoCommentArg arg = new AddUpdateEvent.CoCommentArg();
    arg.coid = coid;
    arg.comment = describeEdt.getText().toString().trim();
    // The text was trimmed above, so whitespace-only input counts as empty.
    if (arg.comment.isEmpty()) {
      commitCbtn.setEnabled(true);
      new AlertDialog.Builder(this)
          .setTitle(getResources().getString(R.string.prompt_title))
          .setMessage("描述不能为空")
          .setPositiveButton("确定", null)
          .show()
          .setCanceledOnTouchOutside(true);
      return;
    }
    // The limit applies to the trimmed text, counted in Java chars.
    if (arg.comment.trim().length() > 500) {
      commitCbtn.setEnabled(true);
      new AlertDialog.Builder(this)
          .setTitle(getResources().getString(R.string.prompt_title))
          .setMessage("描述不能超过500个字")
          .setPositiveButton("确定", null)
          .show()
          .setCanceledOnTouchOutside(true);
      return;
    }

    // Status is attached only when a key is known; otherwise arg.status keeps its default.
    if (status != -1) {
      arg.status = status;
    }

    CreateCollaborationEvent.AttachmenFile attachmentFile = new CreateCollaborationEvent.AttachmenFile();
    List<CreateCollaborationEvent.Photo> photoList = new ArrayList<>();
    List<CreateCollaborationEvent.Video> videoList = new ArrayList<>();
    // Attachments are split by fileType: 1 becomes a photo with a suffix taken from its path, 4
    // becomes a video with its thumbnail path, and other types are not sent.
    for (AttachmentEntity.AttachmentInfo attachment : attachmentView.getAttachment()) {
      switch (attachment.fileType) {
        case 1:
          CreateCollaborationEvent.Photo photo = new CreateCollaborationEvent.Photo();
          photo.localPath = attachment.path;
          photo.suffix = FileUtil.pickSuffixFromFileName(photo.localPath);
          photo.fileName = attachment.fileName;
          photoList.add(photo);
          break;
        case 4:
          CreateCollaborationEvent.Video video = new CreateCollaborationEvent.Video();
          video.localPath = attachment.path;
          video.fileName = attachment.fileName;
          video.thumbPath = attachment.thumbPath;
          videoList.add(video);
          break;
      }
    }
    attachmentFile.photos = photoList;
    attachmentFile.videos = videoList;

    CreateCollaborationEvent.Speech speech = new CreateCollaborationEvent.Speech();
    // There are three cases: no recording gives speech null, and a recording with a path sends
    // that path and a duration, where extra must hold an Integer or the cast throws. A recording
    // with a null path sends a Speech object with no fields set.
    if (voiceEntity != null) {
      if (voiceEntity.path != null) {
        speech.localPath = voiceEntity.path;
        speech.duration = (Integer) voiceEntity.extra;
      }
    } else {
      speech = null;
    }
    attachmentFile.speech = speech;
    arg.files = attachmentFile;
    // Cancelling the busy indicator only re-enables the button here.
    startJobWithBusyIndicator(new AddUpdateJob(arg), "正在提交...", new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        commitCbtn.setEnabled(true);
      }
    });
  }

  /**
   * Delivered on the main thread by the activity's event bus when AddUpdateJob posts its result.
   */
  public void onEventMainThread(AddUpdateEvent.CoCommentResult res) {
    dismissBusyIndicator();
    if (res.isSucc) {
      boolean isNeedReloadCoDetail = true; // 状态有修改需要重新获取该条协作详情数据
      // For example, opened with key 2 and left unchanged, the flag is 0 (refresh the list only),
      // while changed to 3 it is 1 (reload the detail); in normal mode both stay -1, giving 0.
      if (this.status == this.originalStatus) {
        isNeedReloadCoDetail = false; // 否则，只需更新协作列表
      }
      Intent intent = new Intent();
      intent.putExtra("CollaborationDetailActivity.reloadCoDetailOrRefreshCoList", isNeedReloadCoDetail?1:0);
      // 带到详情的整改状态
      if (status != -1) {
        String statusName = getStatusNameByKey(status);
        intent.putExtra("CollaborationDetailActivity.problemRectifyStatus", statusName);
      }
      setResult(ACTIVITY_RESULT_ADD_UPDATE_SUCC, intent);
      finish();
    } else {
      if (!res.isExceptionHandled) {
        // Error 1005 shows the server message or a default text in a dialog that can't be
        // cancelled; OK broadcasts the coid on the CollaborationFragment action and closes the
        // screen.
        if (res.errCode == 1005) {
          new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.prompt_title)).setMessage(
              res.errMsg != null && !res.errMsg.isEmpty() ? res.errMsg : "当前协作不存在或已删除").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
              Intent intent = new Intent();
              intent.setAction("CollaborationFragment.broadcast_action");
              intent.putExtra("CollaborationFragment.broadcast_coid", coid);
              sendBroadcast(intent);
              finish();
            }
          }).setCancelable(false).show();
        } else {
          // Other errors offer a retry that reruns commitComment with the current inputs.
          new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.prompt_title)).setMessage(res.errMsg).setPositiveButton("重试", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
              commitComment();
            }
          }).setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true);
        }
      }
      // Re-enabled on every failure, including results whose error was already handled elsewhere.
      commitCbtn.setEnabled(true);
    }
  }

  /**
   * Starts one fetch of the rectify status list; on success the helper opens this screen in
   * rectification mode with the given status name.
   */
  public static void getRectifyStatus(LbBaseActivity activity, String coid, String status) {
    new GetRectifyStatusHelper(activity, coid, status).getRectifyStatus();
  }

  /**
   * Owns an EventBus built per instance, so handlers registered on it receive only events posted
   * to that bus, such as the result of the job given this bus.
   */
  public static class GetRectifyStatusHelper {
    private LbBaseActivity activity;
    private String coid;
    private String status;

    protected EventBus eventBus;

    /**
     * Retry dialogs currently shown: one is added when shown and removed on retry or dismissal.
     */
    private Set<Dialog> setDialog; // 对话框

    public GetRectifyStatusHelper(LbBaseActivity activity, String coid, String status) {
      this.activity = activity;
      this.setDialog = new HashSet<>();
      this.eventBus = EventBus.builder().build();
      this.coid = coid;
      this.status = status;
    }

    public void getRectifyStatus() {
      // Registered before the job is added, so the result can't arrive before the handler listens;
      // a retry registers again after onEventMainThread has unregistered.
      eventBus.register(this);
      final String tag = UUID.randomUUID().toString();
      AddUpdateEvent.RectifyStatusArg arg = new AddUpdateEvent.RectifyStatusArg();
      arg.isRefresh = false; // 不刷新
      GetRectifyStatusJob job = new GetRectifyStatusJob(arg);
      job.setEventBus(eventBus);
      ApplicationHolder.getNetworkJobManager().addJob(job);
      activity.showBusyIndicator("正在获取...", new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
          // When the busy indicator is cancelled, the helper asks the job manager to cancel by tag
          // and unregisters from its bus in the callback.
          ApplicationHolder.mainThreadCallbackForCancledJob(ApplicationHolder.getNetworkJobManager(), tag, new CancelResult.AsyncCancelCallback() {
            @Override
            public void onCancelled(CancelResult cancelResult) {
              eventBus.unregister(GetRectifyStatusHelper.this);
            }
          });
        }
      });
    }

    /**
     * Unregisters before acting, so each fetch is handled once; on success it opens
     * AddUpdateActivity with the coid, the rectification flag and the status name.
     */
    public void onEventMainThread(AddUpdateEvent.RectifyStatusResult res) {
      activity.dismissBusyIndicator();
      this.eventBus.unregister(this);
      if (res.isSucc) {
        Intent intent = new Intent(activity, AddUpdateActivity.class);
        intent.putExtra("CollaborationFragment.coid", coid);
        intent.putExtra(AddUpdateActivity.KEY_IS_PROBLEM_RECTIFY, true);
        intent.putExtra(AddUpdateActivity.KEY_RECTIFY_STATUS, this.status);
        activity.startActivityForResult(intent, ACTIVITY_RESULT_ADD_UPDATE_SUCC);
      } else if (!res.isExceptionHandled) {
        AlertDialog dlg = new AlertDialog.Builder(activity).setTitle("提示").setMessage(res.errMsg).setPositiveButton("重试", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int whichButton) {
            // Retry starts a new fetch on the same helper and drops this dialog from the set.
            getRectifyStatus();
            setDialog.remove(dialog);
          }
        }).setNegativeButton("取消", null).create();
        dlg.setCanceledOnTouchOutside(true);
        dlg.show();
        setDialog.add(dlg);
        // Any dismissal removes the dialog from setDialog; the contains check makes a second
        // removal after a retry harmless.
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            AlertDialog dlg = (AlertDialog)dialog;
            if (setDialog.contains(dlg)) {
              setDialog.remove(dlg);
            }
          }
        });
      }
    }
  }

  private static final String KEY_IS_PROBLEM_RECTIFY = "AddUpdateActivity.isProblemRectify";
  private static final String KEY_RECTIFY_STATUS = "AddUpdateActivity.rectifyStatus";

  /**
   * Maps a position in the full attachment list to an index among previewable images. It counts
   * entries up to itemPos that are photos (type 1) or type-2 items whose BvDocInfo docType is 8,
   * minus one. For example, [video, photo, photo] with itemPos 2 counts 2 and gives 1. An
   * out-of-range itemPos skips the loop, and the result is never below 0.
   */
  private int getPositionInPhoto(int itemPos) {
    int position = -1;
    List<AttachmentEntity.AttachmentInfo> attachmentList = attachmentView.getAttachment();
    for (int i = 0; i <= itemPos && itemPos < attachmentList.size();
         i++) {
      if (attachmentList.get(i).fileType == 1) {
        position ++;
      } else if (attachmentList.get(i).fileType == 2 && ((AddAttachBaseAdapter.BvDocInfo) attachmentList.get(i).extData).docType ==
          8) {
        position ++;
      }
    }
    return Math.max(0, position);
  }

  /**
   * Builds a runtime join point from the static descriptor, with this activity as both this and
   * target, and passes it with the raw values to CollaborationGroup's log4 advice.
   */
  private void collectLog(String function, boolean hasPic) {
    JoinPoint point = Factory.makeJP(collectLogJoinPoint, this, this, function, Conversions.booleanObject(hasPic));
    CollaborationGroup.aspectOf().log4(point, function, hasPic);
  }
}
