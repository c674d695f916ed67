/*
 * Routes each start of this activity by the startup_type extra. Plain launcher starts go to
 * WelcomeActivity, while push messages (1), web links (2) and jumps from another app (3) are
 * checked against the stored login and the current enterprise. With no login, the extras are
 * forwarded to WelcomeActivity. A request for another user, or for an enterprise the account is
 * not in, leads to a logout through ChangeUser, and one for another enterprise of the same account
 * is switched by StartActivity before HomeActivity opens. Dialogs are built on the application's
 * top activity because this activity finishes at the end of onCreate.
 */
package com.selroria.myluban.login;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.selroria.bimview4phone.logaspectj.CollaborationGroup;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.enterprise.ChangeEnterpriseEvent;
import com.selroria.lbcommon.business.enterprise.ChangeEnterpriseJob;
import com.selroria.lbcommon.business.login.AccountSetEvent;
import com.selroria.lbcommon.business.login.AccountSetLogoutJob;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.libmodulebridge.events.NotifiCoInfoEvent;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libsecurity.R;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.MD5;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.myluban.common.WebStartupParams;
import com.selroria.myluban.home.HomeActivity;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;
import com.selroria.mylubancommon.ui.activity.LubanActivity;
import com.path.android.jobqueue.TagConstraint;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StartupActivity extends Activity {

	/**
	 * Launch kind read from the startup_type extra; 0 when absent, which takes the plain launcher
	 * branch. ChangeUser and StartActivity keep their own copy of it.
	 */
	private int startUpType;
	/**
	 * Web link parameters from key_web_param; read by the type 2 enterprise checks and forwarded
	 * to WelcomeActivity or LoginActivity.
	 */
	private WebStartupParams params;
	/**
	 * Whether a login was stored when the request arrived; endShare uses it to decide whether to
	 * send the task to the back.
	 */
	private boolean isUserLogin;

	/**
	 * Static description of the execution of collectLog, which collectLog turns into a runtime
	 * join point for the logging aspect.
	 */
	private static JoinPoint.StaticPart collectLogJoinPoint;

	static {
		// Built once when the class loads, so collectLog never has to rebuild the signature.
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("StartupActivity.java",
				StartupActivity.class);
		// The method signature describes collectLog as a private, parameterless void method of
		// this class.
		collectLogJoinPoint = factory
				.makeSJP("method-execution", factory.makeMethodSig("2",
						"collectLog",
						"com.selroria.myluban.login.StartupActivity", "", "",
						"", "void"), 604);
	}

	/**
	 * Dispatches on startUpType. Every path ends by finishing this activity: either the early
	 * return in the launcher branch or the finish call at the end.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		startUpType = intent.getIntExtra("startup_type", 0);
		params = (WebStartupParams) intent.getSerializableExtra("key_web_param");
		// Type 1 is a push notification whose data sit in the msg_info bundle.
		if (startUpType == 1) {
			isUserLogin = (SharedData.Instance().getLoginParam() != null);
			Bundle bundle = intent.getBundleExtra("msg_info");
			String push_fk = bundle.getString("push_fk");

			if (isUserLogin) {
				// Push ids with the C- prefix trigger the collaboration log aspect before routing.
				if (push_fk.startsWith("C-")) {
					collectLog();
				}
				// Brings the app's existing task forward so the dialogs or HomeActivity that
				// follow are visible to the user.
				taskToFront();
				changeEnterpris(1, intent);
			} else {
				// Without a login, restarts at WelcomeActivity in a fresh task, carrying the push
				// bundle and push_startup_flag so the push can be handled after login.
				Intent intentTmp = new Intent(getApplicationContext(),
						WelcomeActivity.class);
				intentTmp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intentTmp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentTmp.putExtra("msg_info",
						intent.getBundleExtra("msg_info"));
				intentTmp.putExtra("push_startup_flag", true);
				startActivity(intentTmp);
			}
			finish();
		} else if (startUpType == 2) {
			// Type 2 comes from a web link. The same login check applies, with the
			// WebStartupParams forwarded instead of a push bundle.
			isUserLogin = (SharedData.Instance().getLoginParam() != null);
			if (isUserLogin) {
				taskToFront();
				changeEnterpris(2, intent);
			} else {
				Intent intentTmp = new Intent(getApplicationContext(),
						WelcomeActivity.class);
				intentTmp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intentTmp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentTmp.putExtra("startup_type", startUpType);
				intentTmp.putExtra("key_web_param", params);
				startActivity(intentTmp);
			}
			this.finish();
		} else if (startUpType == 3) {
			handleOtherAppJump();
		} else {
			// When the launcher starts the app again while a task already sits beneath this
			// activity, finishing just reveals that task instead of starting WelcomeActivity a
			// second time.
			if (!isTaskRoot()) {
				Intent mainIntent = getIntent();
				String action = mainIntent.getAction();
				if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER)
						&& action.equals(Intent.ACTION_MAIN)) {
					finish();
					return;
				}
			}
			startActivity(new Intent(this, WelcomeActivity.class));
		}
		this.finish();
	}

	/**
	 * 处理跳转过来的请求
	 */
	private void handleOtherAppJump() {
		// Handles a jump from another app that may carry a SkipLoginQueryParam with server, user
		// name and password.
		LoginEvent.LoginParam loginParam = SharedData.Instance().getLoginParam();
		isUserLogin = (loginParam != null);
		final SkipLoginQueryParam param = (SkipLoginQueryParam) getIntent()
				.getSerializableExtra("skiplogin_param");

		if (loginParam != null) {
			taskToFront();
			// 登录参数正确，进入系统
			if (param != null
					&& TextUtils.equals(param.serverAddr, SharedData.Instance()
							.getRestEndpoint())
					&& TextUtils.equals(param.userName, loginParam.username)
					&& TextUtils.equals(MD5.stringMD5(param.password),
							loginParam.password)) {
				// Only when server, user name and the MD5 of the supplied password all match the
				// stored login does it go straight to HomeActivity. The stored password is
				// therefore held in its MD5 form.
				Intent intent = new Intent(ApplicationHolder.Instance()
						.getTopActivity(), HomeActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ApplicationHolder.Instance().getTopActivity()
						.startActivity(intent);
				// Finishing the app's other activities leaves HomeActivity as the only screen.
				ApplicationHolder.Instance().finishAllActivitiesInApp();
			} else {
				// 登录参数不正确，先退出登录
				ChangeUser changeUser = new ChangeUser(null, true,
						startUpType);
				// A mismatch logs out with isAutoLogin true, so LoginActivity gets isForceRelogin
				// 0 along with this intent's skiplogin_param.
				changeUser.doLogout();
			}
		} else {
			// 没有登录，跳转到启动界面，并带着登录参数
			Intent intent = new Intent(this, WelcomeActivity.class);
			intent.putExtra("skiplogin_param", param);
			intent.putExtra("startup_type", startUpType);
			startActivity(intent);
			this.finish();
		}
	}

	/**
	 * 使本应用task的权重值提高为最大，以获取用户焦点
	 */
	private void taskToFront() {
		// Scans at most 100 running tasks and moves the first one whose top activity belongs to
		// this package to the front. If none matches, nothing changes.
		final int maxTaskNum = 100;
		ActivityManager am = (ActivityManager) getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(maxTaskNum);
		for (ActivityManager.RunningTaskInfo rti : tasks) {
			if (rti.topActivity.getPackageName().equals(getPackageName())) {
				am.moveTaskToFront(rti.id, 0);
				return;
			}
		}
	}

	/**
	 * pos_name repeats the startup type: 1 checks a push bundle against the last user and the
	 * company list, and 2 checks the web link's corpId against the account's enterprises.
	 */
	private void changeEnterpris(int pos_name, Intent login_intent) {
		if (pos_name == 1) {
			Bundle bundle = login_intent.getBundleExtra("msg_info");
			// A push whose receiver differs from the last signed-in user, compared ignoring case,
			// needs a user change, so the switch-account dialog opens instead.
			if (bundle != null && bundle.getString("receiver_name") != null
					&& !bundle.getString("receiver_name").equalsIgnoreCase(
							SharedPreferencesHelper.getLastUserInfo()
									.getUserName())) {
				showDialog(bundle, true);
				return;
			}
			// value is the push's enterprise id, or 0 when the bundle carries none; for example,
			// enterprise_id "12" gives 12.
			int value = (bundle != null && bundle.get("enterprise_id") != null) ? Integer
					.parseInt(bundle.getString("enterprise_id")) : 0;
			// Example: with current enterprise 7 and push enterprise 12 this branch runs. If the
			// company list holds epid 12 for the same receiver, StartActivity asks to switch;
			// otherwise the not-a-member dialog opens.
			if (bundle != null && bundle.get("enterprise_id") != null
					&& SharedData.Instance().getCurEnterpriseId() != Integer
							.parseInt(bundle.getString("enterprise_id"))) {
				List<LoginEvent.CompanyInfo> compInfoList = SharedData.Instance()
						.getCompInfoList();
				boolean isContain = false;
				if (compInfoList != null) {
					for (LoginEvent.CompanyInfo comInfo : compInfoList) {
						if (comInfo.epid == Integer.parseInt(bundle
								.getString("enterprise_id"))
								&& (bundle.getString("receiver_name") == null || bundle
										.getString("receiver_name")
										.equalsIgnoreCase(
												SharedPreferencesHelper
														.getLastUserInfo()
														.getUserName()))) {
							isContain = true;
						}
					}
				}
				if (!isContain) {
					showDialog(bundle, false);
					return;
				}
				new StartActivity(value, pos_name, bundle, null, false)
						.showDialog();
			} else {
				// Same enterprise, or no enterprise in the push: the target opens without a
				// switch.
				new StartActivity(value, pos_name, bundle, null, false)
						.enterTartgetActivity();
			}
		} else if (pos_name == 2) {
			// No enterprise entry for corpId means the account is not a member of it.
			if (SharedData.Instance().getEnterpriseInfoById(params.corpId) == null) {
				// When isEdit is set on the top activity or isCreateCoInActivityStack is true, a
				// second confirmation comes before the BIM module calls run and the user is logged
				// out.
				if (((LubanActivity) ApplicationHolder.Instance()
						.getTopActivity()).isEdit
						|| isCreateCoInActivityStack()) {
					AlertDialog dlg = new AlertDialog.Builder(
							ApplicationHolder.Instance().getTopActivity())
							.setTitle(
									getResources().getString(
											R.string.prompt_title))
							.setMessage(
									String.format("当前账号不是“%s”的成员！",
											params.eName))
							.setPositiveButton("切换账号",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialogInterface,
												int i) {
											new AlertDialog.Builder(
													ApplicationHolder
															.Instance()
															.getTopActivity())
													.setTitle(
															getResources()
																	.getString(
																			R.string.prompt_title))
													.setMessage(
															"当前正在进行编辑，是否放弃已编辑的数据？")
													.setPositiveButton(
															"确定",
															new DialogInterface.OnClickListener() {
																@Override
																public void onClick(
																		DialogInterface dialogInterface,
																		int i) {
																	previewPDFBackOnEdit();
																	coDetailActivityCheckIn();
																	ChangeUser changeUser = new ChangeUser(
																			null,
																			false,
																			startUpType);
																	changeUser
																			.doLogout();
																}
															})
													.setNegativeButton("取消",
															null)
													.show()
													.setCanceledOnTouchOutside(
															true);
										}
									})
							.setNegativeButton("取消查看",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int which) {
											endShare(StartupActivity.this);
										}
									}).create();
					dlg.setCanceledOnTouchOutside(false);
					dlg.setCancelable(false);
					dlg.show();
				} else {
					handleInvalidCorp();
				}
				return;
			}
			// The account is a member: it asks to switch when corpId differs from the current
			// enterprise, and otherwise goes straight to the target.
			int curCorpId = SharedData.Instance().getCurEnterpriseId();
			if (curCorpId != params.corpId) {
				new StartActivity(params.corpId, pos_name, null, params)
						.showDialog();
			} else {
				new StartActivity(params.corpId, pos_name, null, params)
						.enterTartgetActivity();
			}
		}
	}

	/**
	 * Calls the BIM module's previewPDFActivityBackOnEdit on the top activity before edits are
	 * discarded; skipped when the module is absent.
	 */
	private void previewPDFBackOnEdit() {
		Activity activity = ApplicationHolder.Instance().getTopActivity();
		IBimService iBimService = GetModuleServiceTool.getBimService();
		if (iBimService != null) {
			iBimService.previewPDFActivityBackOnEdit(activity);
		}
	}

	/**
	 * Calls the BIM module's coDetailActivityCheckIn on the top activity; skipped when the module
	 * is absent.
	 */
	private void coDetailActivityCheckIn() {
		IBimService iBimService = GetModuleServiceTool.getBimService();
		if (iBimService != null) {
			Activity activity = ApplicationHolder.Instance().getTopActivity();
			iBimService.coDetailActivityCheckIn(activity);
		}
	}

	/**
	 * Returns the BIM module's isCreateCoInActivityStack answer, or false when the module is
	 * absent.
	 */
	private boolean isCreateCoInActivityStack() {
		IBimService iBimService = GetModuleServiceTool.getBimService();
		if (iBimService == null) {
			return false;
		}
		return iBimService.isCreateCoInActivityStack();
	}

	/**
	 * isChangeUser selects the message. True means the push belongs to another user, and false
	 * means the account is not in the enterprise named by en_name. Back cannot dismiss the dialog,
	 * and choosing switch account logs out with isAutoLogin equal to isChangeUser.
	 */
	private void showDialog(final Bundle bundle, final boolean isChangeUser) {
		AlertDialog dlg;
		String messageTmp = "当前消息不属于当前用户，请切换账号查看";
		if (((LubanActivity) ApplicationHolder.Instance().getTopActivity()).isEdit
				|| isCreateCoInActivityStack()) {
			dlg = new AlertDialog.Builder(
					ApplicationHolder.Instance().getTopActivity())
					.setCancelable(false)
					.setTitle(
							getResources().getString(R.string.prompt_title))
					.setMessage(
							isChangeUser ? messageTmp : String.format(
									"当前账号不是“%s”的成员！请切换账号或重新设置服务器地址",
									bundle.getString("en_name")))
					.setNegativeButton("取消查看",
							new DialogInterface.OnClickListener() {
								// Cancel only closes the dialog, so the push is not opened.
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							})
					.setPositiveButton("切换账号",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									new AlertDialog.Builder(ApplicationHolder
											.Instance().getTopActivity())
											.setTitle(getResources().getString(
													R.string.prompt_title))
											.setMessage("当前正在进行编辑，是否放弃已编辑的数据？")
											.setPositiveButton(
													"确定",
													new DialogInterface.OnClickListener() {

														@Override
														public void onClick(
																DialogInterface dialog,
																int which) {
															previewPDFBackOnEdit();
															coDetailActivityCheckIn();
															ChangeUser changeUser = new ChangeUser(
																	bundle,
																	isChangeUser,
																	startUpType);
															changeUser
																	.doLogout();
														}
													})
											.setNegativeButton("取消", null)
											.show()
											.setCanceledOnTouchOutside(true);
								}
							}).create();
			dlg.setCancelable(false);
			dlg.show();
		} else {
			// With nothing being edited, switching logs out at once with no extra confirmation.
			dlg = new AlertDialog.Builder(
					ApplicationHolder.Instance().getTopActivity()).create();
			dlg.setCancelable(false);
			dlg.setTitle(getResources().getString(R.string.prompt_title));
			dlg.setMessage(
					isChangeUser ? messageTmp
							: String.format("当前账号不是“%s”的成员！请切换账号或重新设置服务器地址",
									bundle.getString("en_name")));
			dlg.setButton(android.content.DialogInterface.BUTTON_POSITIVE,
					"切换账号", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							ChangeUser changeUser = new ChangeUser(bundle,
									isChangeUser, startUpType);
							changeUser.doLogout();
						}
					});
			dlg.setButton(android.content.DialogInterface.BUTTON_NEGATIVE,
					"取消查看", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {
						}
					});
			dlg.show();
		}
	}

	/**
	 * Shown for a web link to an enterprise the account is not in when nothing is being edited.
	 * Switching logs out with isAutoLogin false, so LoginActivity gets isForceRelogin 1, and
	 * cancelling calls endShare.
	 */
	protected void handleInvalidCorp() {
		AlertDialog dlg = new AlertDialog.Builder(
				ApplicationHolder.Instance().getTopActivity())
				.setTitle(getResources().getString(R.string.prompt_title))
				.setMessage(String.format("当前账号不是“%s”的成员！", params.eName))
				.setPositiveButton("切换账号",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								ChangeUser changeUser = new ChangeUser(null,
										false, startUpType);
								changeUser.doLogout();
							}
						})
				.setNegativeButton("取消查看",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								endShare(StartupActivity.this);
							}
						}).create();
		dlg.setCanceledOnTouchOutside(false);
		dlg.setCancelable(false);
		dlg.show();
	}

	/**
	 * With a login, the task moves to the back, which returns the user to whatever was shown
	 * before the link; the given activity is finished in either case.
	 */
	private void endShare(Activity activity) {
		if (isUserLogin) {
			activity.moveTaskToBack(true);
		}
		activity.finish();
	}

	/**
	 * Logs out through a background job and, when the logout result arrives on the default
	 * EventBus, opens LoginActivity with the data of the request that caused the logout. doLogout
	 * must run first, since it registers the instance that receives the result.
	 */
	public class ChangeUser {

		private Bundle bundle;
		private boolean isAutoLogin;
		/**
		 * Shadows the outer startUpType; each caller passes its own value.
		 */
		private int startUpType;

		public ChangeUser(Bundle bundle, boolean isAutoLogin, int startUpType) {
			this.bundle = bundle;
			this.isAutoLogin = isAutoLogin;
			this.startUpType = startUpType;
		}

		/**
		 * Runs on the main thread when the logout job reports back. It unregisters first, so a
		 * later result is not handled twice.
		 */
		public void onEventMainThread(AccountSetEvent.LogoutRes result) {
			((LbBaseActivity) ApplicationHolder.Instance().getTopActivity())
					.dismissBusyIndicator();
			EventBus.getDefault().unregister(ChangeUser.this);
			Intent intent = new Intent(ApplicationHolder.Instance()
					.getTopActivity(), LoginActivity.class);
			// Type 1 forwards the push bundle with NO_target_id set to false, type 2 forwards the
			// outer activity's web params, and type 3 forwards the skiplogin_param of the outer
			// activity's intent.
			if (startUpType == 1) {
				bundle.putBoolean("NO_target_id", false);
				intent.putExtra("msg_info", bundle);
			} else if (startUpType == 2) {
				intent.putExtra("key_web_param", params);
			} else if (startUpType == 3) {
				intent.putExtra("skiplogin_param", getIntent()
						.getSerializableExtra("skiplogin_param"));
			}
			// isForceRelogin is 0 when auto login was requested and 1 otherwise.
			intent.putExtra("isForceRelogin", isAutoLogin ? 0 : 1);
			ApplicationHolder.Instance().getTopActivity().startActivity(intent);
			// Finishing the app's other activities leaves LoginActivity as the only screen.
			ApplicationHolder.Instance().finishAllActivitiesInApp();
		}

		public void doLogout() {
			// Registering before the job is queued keeps the result event from arriving with no
			// receiver.
			EventBus.getDefault().register(ChangeUser.this);
			AccountSetEvent.LogoutArg arg = new AccountSetEvent.LogoutArg();
			final AccountSetLogoutJob job = new AccountSetLogoutJob(arg);
			ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
			((LbBaseActivity) ApplicationHolder.Instance().getTopActivity())
					.showBusyIndicator("正在切换",
							new DialogInterface.OnCancelListener() {
								@Override
								public void onCancel(DialogInterface dialog) {
									// Cancelling the busy indicator stops listening and cancels
									// every queued job that shares this job's tag.
									if (!job.isCancelled()) {
										EventBus.getDefault()
												.unregister(ChangeUser.this);
										ApplicationHolder
												.getNetworkJobManager()
												.cancelJobsInBackground(
														null,
														TagConstraint.ALL,
														job.getTag());
									}
								}
							});
		}
	}

	/**
	 * Switches to another enterprise of the same account and then opens HomeActivity, or opens it
	 * directly. Each instance builds its own EventBus and hands it to the ChangeEnterpriseJob, so
	 * the result reaches only that instance.
	 */
	public class StartActivity {

		private int enterpriseId;
		private int startUpType;
		private Bundle pushBundle;
		/**
		 * Shadows the outer params; null for push launches, whose data come in pushBundle instead.
		 */
		private WebStartupParams params;
		private EventBus eventBus;
		private boolean isSingle;

		public StartActivity(int enterpriseId, int startUpType,
				Bundle pushBundle, WebStartupParams params) {
			this.enterpriseId = enterpriseId;
			this.startUpType = startUpType;
			this.pushBundle = pushBundle;
			this.params = params;
			eventBus = EventBus.builder().build();
		}

		public StartActivity(int enterpriseId, int startUpType,
				Bundle pushBundle, WebStartupParams params, boolean isSingle) {
			this.enterpriseId = enterpriseId;
			this.startUpType = startUpType;
			this.pushBundle = pushBundle;
			this.params = params;
			this.isSingle = isSingle;
			eventBus = EventBus.builder().build();
		}

		/**
		 * Registers on the private bus before asking, and names the target enterprise from the
		 * push's en_name or the web params' eName. Cancel finishes the outer StartupActivity.
		 * Confirm runs changeEi, after an extra discard confirmation when isEdit or
		 * isCreateCoInActivityStack holds.
		 */
		public void showDialog() {
			eventBus.register(StartActivity.this);
			String enName = "";
			if (startUpType == 1) {
				enName = pushBundle.getString("en_name");
			} else if (startUpType == 2) {
				enName = params.eName;
			}
			if (((LubanActivity) ApplicationHolder.Instance().getTopActivity()).isEdit
					|| isCreateCoInActivityStack()) {
				new AlertDialog.Builder(
						ApplicationHolder.Instance().getTopActivity())
						.setCancelable(false)
						.setTitle(getResources().getString(R.string.prompt_title))
						.setMessage(String.format("当前登录的企业不是\"%s\"，是否切换？", enName))
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										finish();
									}
								})
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										new AlertDialog.Builder(
												ApplicationHolder
														.Instance()
														.getTopActivity())
												.setTitle(
														getResources()
																.getString(
																		R.string.prompt_title))
												.setMessage("当前正在进行编辑，是否放弃已编辑的数据？")
												.setPositiveButton(
														"确定",
														new DialogInterface.OnClickListener() {
															@Override
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																previewPDFBackOnEdit();
																coDetailActivityCheckIn();
																changeEi();
															}
														})
												.setNegativeButton("取消", null)
												.show()
												.setCanceledOnTouchOutside(true);
									}
								}).show();
			} else {
				new AlertDialog.Builder(
						ApplicationHolder.Instance().getTopActivity())
						.setCancelable(false)
						.setTitle(getResources().getString(R.string.prompt_title))
						.setMessage(String.format("当前登录的企业不是\"%s\"，是否切换？", enName))
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										finish();
									}
								})
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										changeEi();
									}
								}).show();
			}
		}

		/**
		 * Builds a CompanyInfo with the target epid and name, queues the switch job on the private
		 * bus, and shows a cancelable busy indicator until onEventMainThread answers.
		 */
		private void changeEi() {
			LoginEvent.CompanyInfo companyInfo = new LoginEvent.CompanyInfo();
			companyInfo.epid = enterpriseId;
			if (startUpType == 1) {
				companyInfo.enterpriseName = pushBundle.getString("en_name");
			} else if (startUpType == 2) {
				companyInfo.enterpriseName = params.eName;
			}
			final ChangeEnterpriseJob job = new ChangeEnterpriseJob(companyInfo);
			job.setEventBus(eventBus);
			ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
			final LbBaseActivity topAC = (LbBaseActivity) ApplicationHolder
					.Instance().getTopActivity();
			topAC.showBusyIndicator("正在切换",
					new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							// Cancelling stops listening and cancels every queued job with this
							// job's tag, so a late result is ignored.
							if (!job.isCancelled()) {
								eventBus.unregister(StartActivity.this);
								ApplicationHolder.getNetworkJobManager()
										.cancelJobsInBackground(null,
												TagConstraint.ALL, job.getTag());
							}
						}
					});
		}

		/**
		 * On success it unregisters and restarts HomeActivity in a cleared task. On failure it
		 * shows errMsg and stays registered on its private bus.
		 */
		public void onEventMainThread(ChangeEnterpriseEvent event) {
			((LbBaseActivity) ApplicationHolder.Instance().getTopActivity())
					.dismissBusyIndicator();
			if (event.isSucc) {
				eventBus.unregister(StartActivity.this);
				startToMainAC(true);
			} else {
				Toast.makeText(ApplicationHolder.Instance().getTopActivity(),
						event.errMsg, Toast.LENGTH_SHORT).show();
			}
		}

		private void enterTartgetActivity() {
			Activity activity = ApplicationHolder.Instance().getTopActivity();

			// && binds tighter than ||, so isCreateCoInActivityStack alone can trigger the prompt
			// even when the top activity is not a LubanActivity.
			if ((activity instanceof LubanActivity)
					&& ((LubanActivity) activity).isEdit || isCreateCoInActivityStack()) {
				promptExitEdit();
			} else {
				startToMainAC(false);
			}
		}

		/**
		 * isAuto is true after an enterprise switch: HomeActivity then starts in a fresh task and
		 * the app's other activities are finished. Both paths pass the push bundle and web params
		 * along.
		 */
		private void startToMainAC(boolean isAuto) {
			Intent intent = new Intent(ApplicationHolder.Instance()
					.getTopActivity(), HomeActivity.class);
			intent.putExtra("startup_type", startUpType);
			if (isAuto) {
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("msg_info", pushBundle);
				intent.putExtra("key_web_param", params);
				ApplicationHolder.Instance().getTopActivity()
						.startActivity(intent);
				ApplicationHolder.Instance().finishAllActivitiesInApp();
			} else {
				// setFlags replaces any earlier flags, so only CLEAR_TOP applies. An existing
				// HomeActivity in the task is reused, and the activities above it are removed.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("msg_info", pushBundle);
				intent.putExtra("key_web_param", params);
				ApplicationHolder.Instance().getTopActivity()
						.startActivity(intent);
			}
		}

		/**
		 * Confirms discarding the current edit, runs the BIM module calls, then opens HomeActivity
		 * without a switch; cancel only closes the dialog.
		 */
		private void promptExitEdit() {
			new AlertDialog.Builder(
					ApplicationHolder.Instance().getTopActivity())
					.setTitle(getResources().getString(R.string.prompt_title))
					.setMessage("当前正在进行编辑，是否放弃已编辑的数据？")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									previewPDFBackOnEdit();
									coDetailActivityCheckIn();
									startToMainAC(false);
								}
							}).setNegativeButton("取消", null).show()
					.setCanceledOnTouchOutside(true);
		}
	}

	/**
	 * 触发协作推送的日志切面
	 */
	private void collectLog() {
		// Builds a runtime join point from the static part prepared at class load and hands it to
		// the CollaborationGroup aspect's log2 advice.
		JoinPoint joinPoint = Factory.makeJP(collectLogJoinPoint, this, this);
		CollaborationGroup.aspectOf().log2(joinPoint);
	}

	/**
	 * On success, copies the collaboration fields from the result into a BVCollaborationInfo and
	 * hands it to the BIM module's enterCoDetailFromHomePage; on failure, shows a toast.
	 */
	public void onEventMainThread(final NotifiCoInfoEvent.NotifiCoInfoRes event) {
		if (event.isSucc) {
			CollaborationEntity.BVCollaborationInfo info = new CollaborationEntity.BVCollaborationInfo();
			info.coid = event.coid;
			info.isCollaborator = event.coInfo.isCollaborator;
			info.url = event.coInfo.url;
			info.isSign = event.coInfo.isSign;
			info.status = event.coInfo.status;
			info.name = event.coInfo.name;
			IBimService iBimService = GetModuleServiceTool.getBimService();
			if (iBimService != null) {
				iBimService.enterCoDetailFromHomePage(info);
			}
		} else {
			Toast.makeText(ApplicationHolder.Instance().getTopActivity(),
					"获取推送消息失败", Toast.LENGTH_LONG).show();
		}
		// Unregistering after either outcome makes this a one-time handler.
		EventBus.getDefault().unregister(StartupActivity.this);
	}
}
