/*
 * Shows a department's contacts as an expandable, pull-to-refresh list and returns the chosen
 * contact(s) to the caller, either as the activity result or, in search mode, as a new CLEAR_TOP
 * intent to returnCls. Each load is a pull-down, fired automatically once the header is ready,
 * that starts a GetContactsJob whose GetContactsEvent arrives on the main thread and refills the
 * list. In single mode tapping a contact returns it at once; in multi mode the adapter's check
 * callbacks keep contacts, signContacts, headIcons and the items' flags in step, and the confirm
 * button returns headIcons. Two static maps of username to avatar id and role are shared by all
 * instances and feed the placeholder items built on the first load.
 */
package com.selroria.bimview4phone.ui.fragment;

import com.selroria.bimview4phone.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.selroria.bimview4phone.ui.adapter.ChooseContactsAdapter;
import com.selroria.bimview4phone.ui.adapter.HeadIconSelectAdapter;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.commondata.ContactEntity;
import com.selroria.mylubancommon.events.GetContactsEvent;
import com.selroria.mylubancommon.jobs.GetContactsJob;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;
import com.selroria.mylubancommon.ui.view.HorizontalListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 选择联系人页面
 */
public class ChooseContactsFragment extends BVBaseFragment implements ChooseContactsAdapter.OnCheckListener,
		HeadIconSelectAdapter.OnDelCallback {

	private LayoutInflater inflater;//填充器
	private PullToRefreshExpandableListView ptrlLv;//可刷新的列表
	private ChooseContactsAdapter adapter;//适配器
	private HeadIconSelectAdapter headIconAdapter;//适配器
	private List<ContactEntity.BvContactsGroup> contactsGroups = new ArrayList<>();//联系人分组信息

	/**
	 * Static, so shared by every instance of this fragment for the life of the process; entries
	 * are added on check, read in handleContacts to give first-load placeholders an avatar id, and
	 * rebuilt from the selection in onEventMainThread.
	 */
	public static HashMap<String, String> contactIcons = new HashMap<>();//联系人头像
	/**
	 * Static username-to-role map, only added to in this class; read on first load so a
	 * placeholder's role can match a group name in onDelHeadIcon.
	 */
	public static HashMap<String, String> contactRoles = new HashMap<>();//联系人部门

	/**
	 * Selected item objects shown in the horizontal strip and returned on confirm; may hold both
	 * list rows and placeholders built in handleContacts, so membership relies on
	 * CoUserInfoItem.equals.
	 */
	private List<ContactEntity.CoUserInfoItem> headIcons = new ArrayList<>();//选中的联系人头像

	public List<String> creaters = new ArrayList<>();//创建者
	/**
	 * Usernames of the selected contacts, seeded from the arguments; the check handlers add a
	 * username only when absent.
	 */
	public List<String> contacts = new ArrayList<>();//选中的联系人
	/**
	 * Usernames flagged for sign-in; handleContacts drops any that is neither a creator nor
	 * selected before marking items.
	 */
	public List<String> signContacts = new ArrayList<>();//选中的要签到的联系人

	private ExpandableListView expandableListView;//联系人列表
	private HorizontalListView headIconHLv;//顶部显示的联系人头像列表
	private LinearLayout headIconLnly;
	private LinearLayout parentLlyt;
	private TextView confirmChooseTv;//顶部显示联系人“确定”按钮

	private String deptId;//部门ID
	private String keyWord = "";//关键字
	/**
	 * False until the first GetContactsEvent arrives; from then on every pull-down asks the job to
	 * refresh.
	 */
	private boolean isRefresh;//是否刷新
	private boolean isSearch;//是否搜索

	private ContactEntity.ChooseContactsArg chooseContactsArg;//选择联系人参数
	private Class<?> returnCls;//返回的Activity类

	/**
	 * Cleared after the first successful load so that handleContacts seeds headIcons from contacts
	 * only once.
	 */
	private boolean isFirst = true;//第一次加载标志


	/**
	 * @param chooseContactsArg 选择联系人参数
	 * @param returnCls         返回的Activity类
	 * @param isSearch          是否搜索
	 * @param keyword           关键字
	 */
	public static ChooseContactsFragment newInstance(ContactEntity.ChooseContactsArg chooseContactsArg,
													 Class<?> returnCls, boolean isSearch,
													 String keyword) {
		// These bundle keys must match the ones onCreate reads; the class object and argument
		// travel as Serializable.
		ChooseContactsFragment fragment = new ChooseContactsFragment();
		Bundle args = new Bundle();
		args.putSerializable("ChooseContactsFragment.chooseContactsArg", chooseContactsArg);
		args.putSerializable("ChooseContactsFragment.returnCls", returnCls);
		args.putBoolean("ChooseContactsFragment.isSearch", isSearch);
		args.putString("ChooseContactsFragment.keyword", keyword);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected boolean shouldRegisterEventBus() {
		return true;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The strip starts empty; it is filled from the argument usernames on the first load, not
		// here.
		headIcons.clear();

		Bundle args = getArguments();
		if(args != null) {
			chooseContactsArg = (ContactEntity.ChooseContactsArg) args.getSerializable("ChooseContactsFragment.chooseContactsArg");
			if(chooseContactsArg != null && chooseContactsArg.creaters != null) {
				creaters.addAll(chooseContactsArg.creaters);
			}
			
			if (chooseContactsArg != null && chooseContactsArg.contacts != null) {
				contacts.addAll(chooseContactsArg.contacts);
			}

			if (chooseContactsArg != null && chooseContactsArg.signContacts != null) {
				signContacts.addAll(chooseContactsArg.signContacts);
			}

			returnCls = (Class<?>) args.getSerializable("ChooseContactsFragment.returnCls");// 返回Class
			isSearch = args.getBoolean("ChooseContactsFragment.isSearch");
			keyWord = args.getString("ChooseContactsFragment.keyword");

			// Runs outside the null checks above, so the arguments must carry a ChooseContactsArg;
			// initViews and the later handlers also read it without checks.
			deptId = chooseContactsArg.deptId;// 选中部门ID
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_contacts_choose, container, false);
		bindViews(view);
		initViews();
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void bindViews(final View view) {
		//初始化填充器
		inflater = LayoutInflater.from(getActivity());

		ptrlLv = (PullToRefreshExpandableListView) view.findViewById(R.id.content_ptre_lv);
		expandableListView = ptrlLv.getRefreshableView();
		parentLlyt = (LinearLayout) view.findViewById(R.id.llyt_selected_headicon_parent);
		headIconLnly = (LinearLayout) view.findViewById(R.id.lnly_selected_headicon);
		headIconHLv = (HorizontalListView) view.findViewById(R.id.hlv_selected_headicon);
		confirmChooseTv = (TextView) view.findViewById(R.id.tv_confirm_choose);
		// Disabled until handleContacts has merged a multi-mode result, so confirm cannot return a
		// selection before the first load.
		confirmChooseTv.setEnabled(false);
	}

	private void initViews() {

		// 设置列表刷新监听器
		ptrlLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ExpandableListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ExpandableListView> refreshView) {
				// Passes false only before the first event and outside search; after an event or
				// setKeyWord the job is asked to refresh.
				getContactsList(isRefresh || isSearch);// 下拉刷新
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {

			}
		});

		// Multi mode shows the selected-avatar strip and relies on adapter check callbacks; single
		// mode instead returns on the first child tap.
		if (chooseContactsArg.isMultiMode) {
			View footView = inflater.inflate(R.layout.footview_comp_defect_list, null);
			ptrlLv.getRefreshableView().addFooterView(footView, null, false);

			headIconLnly.setVisibility(View.VISIBLE);
			headIconAdapter = new HeadIconSelectAdapter(getActivity(), headIcons);
			headIconHLv.setAdapter(headIconAdapter);
			headIconAdapter.setOnDelCallback(this);
		} else {
			headIconLnly.setVisibility(View.GONE);
			expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
				@Override
				public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
											long id) {
					//分组信息
					ContactEntity.BvContactsGroup contactsGroup = contactsGroups.get(groupPosition);
					//用户信息
					ContactEntity.CoUserInfoItem contactItem = contactsGroup.contactItems.get(childPosition);

					if (contactItem != null) {
						// Search mode sends the contact to returnCls as a new CLEAR_TOP intent
						// with result-code extra 1; otherwise it becomes activity result 1 and the
						// host finishes.
						if (isSearch) {
							Intent intent = new Intent(getActivity(), returnCls);
							intent.putExtra("response", contactItem);
							intent.putExtra("type_key_on_new_intent", 2);
							intent.putExtra("key_result_code", 1);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
						} else {
							Intent intent = new Intent();
							intent.putExtra("response", contactItem);
							getActivity().setResult(1, intent);
							getActivity().finish();
						}
					}
					return false;
				}
			});
		}

		ptrlLv.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
			@Override
			public void onFinish() {
				// Starting the refresh once the header is laid out fires onPullDownToRefresh,
				// which performs the first load.
				ptrlLv.setRefreshing();
			}
		});

		// The adapter gets the same contactsGroups object that onEventMainThread later clears and
		// refills.
		adapter = new ChooseContactsAdapter(getActivity(), contactsGroups, chooseContactsArg.isMultiMode,
				chooseContactsArg.needSign);
		adapter.setOnCheckListener(this);
		expandableListView.setAdapter(adapter);

		confirmChooseTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Caps the returned selection at 500 items; for example, 501 chosen avatars show
				// the toast and nothing is returned.
				if(headIcons.size() > 500) {
					Toast.makeText(getActivity(), "选择人数不能超过500人！" , Toast.LENGTH_SHORT).show();
					return;
				} 

				if(headIcons != null) {
						// Multi-select results use code 2 (as extra or activity result) and also
						// carry signContacts, unlike the single-select code 1.
						if (isSearch) {
							Intent intent = new Intent(getActivity(), returnCls);
							intent.putExtra("response", (Serializable) headIcons);
							intent.putExtra("key_result_code", 2);
							intent.putExtra("type_key_on_new_intent", 2);
							intent.putExtra("key_sign_contacts", (Serializable) signContacts);// 要签到的联系人
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
						} else {
							Intent intent = new Intent();
							intent.putExtra("response", (Serializable) headIcons);
							intent.putExtra("key_sign_contacts", (Serializable) signContacts);// 要签到的联系人
							getActivity().setResult(2, intent);
							getActivity().finish();
						}
				}
			}
		});
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(GetContactsEvent e) {
		// The host must be an LbBaseActivity, since its busy indicator is dismissed through a cast
		// on every result.
		ptrlLv.onRefreshComplete();
		// Set before the result is handled, so every later pull-down requests a refresh even if
		// this load failed.
		isRefresh = true;
		((LbBaseActivity) getActivity()).dismissBusyIndicator();

		if(e.isSucc) {
			parentLlyt.setVisibility(View.VISIBLE);
			ptrlLv.clearErrorMsg();

			// Refilled in place rather than reassigned, keeping the list object handed to the
			// adapter in initViews.
			contactsGroups.clear();
			contactsGroups.addAll(handleContacts(e.data));

			// An empty result keeps pull-down available and shows the empty hint, whose view is
			// made clickable.
			if(contactsGroups.isEmpty()) {
				ptrlLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				ptrlLv.getErrorView().setClickable(true);
				ptrlLv.setErrorMsg(R.drawable.hint_content_empty, "没有搜索到联系人", null);
				adapter.notifyDataSetChanged();
			} else {
				adapter.setKeyWord(keyWord);
				adapter.notifyDataSetChanged();
				// Collapses and re-expands every group so a new result always appears fully open.
				initExpandableView(expandableListView, contactsGroups.size());
			}

			// Must come after handleContacts above, which reads isFirst to decide whether to seed
			// headIcons.
			this.isFirst = false; 

			// 处理多选设置选中状态
			if (chooseContactsArg.isMultiMode) {

				if (!headIcons.isEmpty()) {
					// The icon map is rebuilt from the selection and the fresh list: every selected
					// item that equals a list item takes that item's uuid, replacing the placeholder value.
					contactIcons.clear();// 在遍历之前,需要先把以上的数据清空
					// First maps each selected username to the avatar id it currently holds, which
					// for a placeholder may be null.
					for (ContactEntity.CoUserInfoItem selected : headIcons) {
						contactIcons.put(selected.username, selected.uuid);
					}
					// Compares each list item with each selected item, so the work grows with
					// total list items times selection size.
					for (ContactEntity.BvContactsGroup group : contactsGroups) {// 数据
						if (group.contactItems != null) {
							for (ContactEntity.CoUserInfoItem item2 : group.contactItems) {// 数据
								for (ContactEntity.CoUserInfoItem item1 : headIcons) {// 头像界面
									// 用列表中的头像更新已选联系人的头像
									if (item1.equals(item2)) {
										item1.uuid = item2.uuid;
										contactIcons.put(item1.username, item1.uuid);
									}
								}
							}
						}
					}
				}


				headIconAdapter.notifyDataSetChanged();
				confirmChooseTv.setText(String.format("确定(%d)", headIcons.size()));
			}
		} else {
			// With nothing shown yet, the failure becomes a retry view whose retry starts a
			// pull-down; with data shown, the old list stays and only a toast appears.
			if(contactsGroups.isEmpty()) {
				ptrlLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				ptrlLv.setErrorMsg(R.drawable.hint_net_error, e.errMsg, new PullToRefreshBase.OnRetryListener() {
					@Override
					public void onNetRetry() {
						ptrlLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						ptrlLv.setRefreshing();
					}
				});
			} else {
				Toast.makeText(getActivity(), e.errMsg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 设置联系人选中状态
	 */
	@Override
	public void onChecked(int groupPosition, int childPosition, View view) {
		//联系人分组信息
		ContactEntity.BvContactsGroup contactsGroup = contactsGroups.get(groupPosition);

		//联系人信息
		ContactEntity.CoUserInfoItem contactItem = contactsGroup.contactItems.get(childPosition);
		// The tapped checkbox image is updated directly; the adapter is only notified below when
		// the group state or a sign flag changes.
		contactItem.isChecked = !contactItem.isChecked;
		ImageView checkIv = (ImageView) view;
		checkIv.setImageResource(contactItem.isChecked ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck);

		//判断用户是否存在
		if (contacts.contains(contactItem.username) && !contactItem.isChecked) {
			// Unchecking removes the username; checking adds it once and stores its avatar id and
			// role in the static maps, which are never pruned here.
			contacts.remove(contactItem.username);
		} else if(contactItem.isChecked) {
			//判断用户是否存在
			if (!contacts.contains(contactItem.username)) {
				contacts.add(contactItem.username);// 添加选中的联系人
			}

			contactIcons.put(contactItem.username, contactItem.uuid);// 添加选中的联系人
			contactRoles.put(contactItem.username, contactItem.role);// 添加选中的联系人
		}


		// 检查分组是否选中
		boolean isGroupCheck = getContactsStateGroup(contactsGroups, contactsGroup.groupName);
		// The group flag is recomputed from all its members, e.g. checking the last unchecked
		// member of a group flips the group to checked.
		if (isGroupCheck != contactsGroup.isChecked) {
			contactsGroup.isChecked = !contactsGroup.isChecked;
			adapter.notifyDataSetChanged();
		}

		// 支持多选设置
		if (chooseContactsArg.isMultiMode) {
			// Unlike onGroupChecked, a single check adds the item to headIcons even if it is a
			// creator.
			if (contactItem.isChecked) {
				// 添加选中联系人的头像
				if (!headIcons.contains(contactItem)) {
					headIcons.add(contactItem);
				}
			} else {
				// 删除选中联系人的头像
				signContacts.remove(contactItem.username);// 移除签到
				// An unchecked contact cannot stay flagged for sign-in, so both signContacts and
				// the item's flag are cleared.
				if (contactItem.isSign) {
					contactItem.isSign = false;
					adapter.notifyDataSetChanged();
				}
				// 删除选中联系人的头像
				if (headIcons.contains(contactItem)) {
					headIcons.remove(contactItem);
				}
			}

			headIconAdapter.notifyDataSetChanged();
			confirmChooseTv.setText(String.format("确定(%d)", headIcons.size()));
		}

	}

	/**
	 * 设置分组的选中状态
	 */
	@Override
	public void onGroupChecked(int groupPosition, View view) {
		//联系人分组信息
		ContactEntity.BvContactsGroup contactsGroup = contactsGroups.get(groupPosition);
		// The whole group follows the new group flag; outside multi mode only the item flags
		// change.
		contactsGroup.isChecked = !contactsGroup.isChecked;

		//遍历设置当前分组联系人选中
		for (ContactEntity.CoUserInfoItem contactItem : contactsGroup.contactItems) {
			contactItem.isChecked = contactsGroup.isChecked;

			// 支持多选设置选中状态
			if (chooseContactsArg.isMultiMode) {
				// 添加选中的联系人
				if (contactItem.isChecked) {
					if (!contacts.contains(contactItem.username)) {// 判断用户是否存在
						contacts.add(contactItem.username);// 添加选中的联系人
					}

					contactIcons.put(contactItem.username, contactItem.uuid);
					contactRoles.put(contactItem.username, contactItem.role);

					// 添加选中联系人的头像
					if (!headIcons.contains(contactItem) && !creaters.contains(contactItem.username)) {// 不添加创建者
						// Creators were still added to contacts above, so they count as selected
						// even though the strip and the confirm count omit them.
						headIcons.add(contactItem);
					}
				} else {
					// Unchecking a group clears every member, creators included, from contacts,
					// signContacts and headIcons.
					signContacts.remove(contactItem.username);// 移除签到
					contacts.remove(contactItem.username);// 删除选中的联系人
					if (contactItem.isSign) {
						contactItem.isSign = false;
					}

					// 删除选中联系人的头像
					if (headIcons.contains(contactItem)) {
						headIcons.remove(contactItem);// 删除选中联系人的头像
					}
				}
			}
		}

		// One notify covers all changed rows, since the group members' views were not updated
		// individually.
		adapter.notifyDataSetChanged();
		if (chooseContactsArg.isMultiMode) {
			headIconAdapter.notifyDataSetChanged();
			confirmChooseTv.setText(String.format("确定(%d)", headIcons.size()));
		}
	}
	
	/**
	 * 设置某一个联系人的签到选中状态
	 */
	@Override
    public void onSignChecked(int groupPosition, int childPosition, View view) {
		//联系人分组信息
		ContactEntity.BvContactsGroup contactsGroup = contactsGroups.get(groupPosition);

		//联系人信息
		ContactEntity.CoUserInfoItem contactItem = contactsGroup.contactItems.get(childPosition);
		// Sign-in toggles only for a checked contact or a creator; taps on others are ignored and
		// the view is left as is.
		if(contactItem.isChecked|| contactItem.isCreater == true){
			contactItem.isSign = !contactItem.isSign;
		}else{
			return;
		}
		TextView checkIv = (TextView) view;//View
		checkIv.setBackground(getResources().getDrawable(contactItem.isSign?R.drawable.shape_need_sign:R.drawable.shape_not_need_sign));
		
		if (contactItem.isSign){
			/*添加要签到的联系人*/
			if (!signContacts.contains(contactItem.username)) {
				// Added once; turning sign-in off removes the username.
				signContacts.add(contactItem.username);
			}
		}else{
			signContacts.remove(contactItem.username);
		}
	}

	// 获取分组选中状态
	private boolean getContactsStateGroup(List<ContactEntity.BvContactsGroup> contactsGroups, String groupName) {
		// The first group whose name matches is used, so the name must be present in the list;
		// duplicate names resolve to the first.
		ContactEntity.BvContactsGroup contactsGroup = null;
		for (ContactEntity.BvContactsGroup item : contactsGroups) {
			if (item.groupName.equals(groupName)) {
				contactsGroup = item;
				break;
			}
		}

		List<ContactEntity.CoUserInfoItem> contactItems = contactsGroup.contactItems;
		// True only when every member is checked: [checked, unchecked, checked] stops at the
		// second and gives false, and an empty group also gives false.
		boolean isGroupCheck = false;
		for (ContactEntity.CoUserInfoItem user : contactItems) {
			if (!user.isChecked) {
				isGroupCheck = false;
				break;
			} else {
				isGroupCheck = true;
			}
		}

		return isGroupCheck;
	}

	/**
	 * 初始化可扩展列表
	 */
	private void initExpandableView(ExpandableListView expandableListView, int length) {
		// Nothing to expand for an empty list.
		if(length <= 0) {
			return;
		}

		//删除左边默认的展开图标
		expandableListView.setGroupIndicator(null);
		//全部收缩
		for (int pos = 0; pos < length; pos++) {
			// Collapsing first resets groups the user had folded before all are expanded again.
			expandableListView.collapseGroup(pos);
		}

		//全部展开
		for (int pos = 0; pos < length; pos++) {
			expandableListView.expandGroup(pos);
		}
	}

	/**
	 * 删除头像
	 */
	@Override
	public void onDelHeadIcon(int position) {
		// Ignores positions past the end, e.g. position 3 with three avatars.
		if(headIcons.size() < position + 1) {
			return;
		}

		//删除联系人头像
		ContactEntity.CoUserInfoItem contactItem = headIcons.get(position);
		// The item's role doubles as the group name used to find its list row; a null or unmatched
		// role leaves the list untouched and only the selection lists change.
		String group = contactItem.role;

		//移除人员
		headIcons.remove(contactItem);
		contacts.remove(contactItem.username);
		signContacts.remove(contactItem.username);//移除签到

		//联系人分组信息
		ContactEntity.BvContactsGroup contactsGroup = null;
		for (ContactEntity.BvContactsGroup item : contactsGroups) {
			if (item.groupName.equals(group)) {
				contactsGroup = item;
				break;
			}
		}

		if(contactsGroup != null) {
			List<ContactEntity.CoUserInfoItem> contactItems = contactsGroup.contactItems;
			for (ContactEntity.CoUserInfoItem user : contactItems) {//改变状态
				// The row is matched by username, since the strip item may be a placeholder rather
				// than the row object.
				if (user.username.equals(contactItem.username)) {
					user.isChecked = false;
					user.isSign = false;
					break;
				}
			}

			//改变分组状态
			contactsGroup.isChecked = getContactsStateGroup(contactsGroups, group);
			adapter.notifyDataSetChanged();
		}

		headIconAdapter.notifyDataSetChanged();
		confirmChooseTv.setText(String.format("确定(%d)", headIcons.size()));
	}

	/**
	 * The parameter shadows the field; the job's result comes back as a GetContactsEvent in
	 * onEventMainThread.
	 */
	private void getContactsList(boolean isRefresh) {
		GetContactsEvent.Param param = new GetContactsEvent.Param();
		param.deptId = deptId;
		param.keyword = keyWord;
		param.isRefresh = isRefresh;
		startJob(new GetContactsJob(param));
	}

	/**
	 * 处理完分组
	 */
	private List<ContactEntity.BvContactsGroup> handleContacts(List<ContactEntity.BvContactsGroup> data) {
		// Single mode keeps no selection, so the data passes through unchanged and the confirm
		// button stays disabled.
		if (!chooseContactsArg.isMultiMode) {
			return data;
		}

		// Prunes sign-in flags to users still selected or creators before they are applied to the
		// new items.
		Iterator<String> iterator = signContacts.iterator();

		while(iterator.hasNext()){
			String signStr = iterator.next();
			if (!creaters.contains(signStr) && !contacts.contains(signStr)) {
				iterator.remove();
			}
		}

		//选中用户放到联系人信息里面
		for(int i = 0; i < data.size(); i ++) {
			//分组信息
			ContactEntity.BvContactsGroup contactsGroup = data.get(i);
			//当前分组里面的联系人信息集合
			for(int j = 0; j < contactsGroup.contactItems.size(); j ++) {
				//联系人信息
				ContactEntity.CoUserInfoItem user = contactsGroup.contactItems.get(j);

				// Creators always show as checked and are marked so that onSignChecked lets them
				// toggle sign-in.
				if (creaters.contains(user.username)) {
					user.isChecked = true;
					user.isCreater = true;
				}

				if (contacts.contains(user.username)) {
					user.isChecked = true;
				}

				if (signContacts.contains(user.username)) {
					user.isSign = true;
				}
			}

			// Only ever sets the group flag, never clears it; otherwise the group keeps its
			// incoming value.
			if (getContactsStateGroup(data, contactsGroup.groupName)) {
				contactsGroup.isChecked = true;
			}
		}


		//第一次加载时,把已选联系人加入头像列表
		if(isFirst) {
			// Builds a placeholder item per selected username, taking avatar id and role from the
			// static maps, which give null when they hold no entry.
			Iterator<String> it = contacts.iterator();
			while(it.hasNext()) {
				String name = it.next();

				ContactEntity.CoUserInfoItem iconUser = new ContactEntity.CoUserInfoItem();
				iconUser.username = name;
				iconUser.isChecked = true;
				iconUser.isSign = signContacts.contains(name);
				iconUser.uuid = contactIcons.get(name);
				iconUser.role = contactRoles.get(name);

				// Duplicates are skipped through CoUserInfoItem.equals.
				if(!headIcons.contains(iconUser)) {
					headIcons.add(iconUser);
				}
			}
		}

		// Reached only in multi mode, after a successful load.
		confirmChooseTv.setEnabled(true);

		return data;
	}

	/**
	 * Switches to search mode and starts a pull-down, so the next load sends the new keyword with
	 * isRefresh true; needs the views from onCreateView.
	 */
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
		isSearch = true;
		isRefresh = true;
		ptrlLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		ptrlLv.setRefreshing();
	}

	/**
	 * 格式化联系人名称
	 */
	public static String formatContactName(String username, String name) {
		// A null or empty display name falls back to the username, e.g. ("u01", "") gives "u01".
		if(name == null || name.equals("")) {
			return username;
		} else {
			return name;
		}
	}

	/**
	 * 格式化联系人名称(备注)
	 */
	public static String formatContactNameMuti(String username, String name) {
		if(name == null || name.equals("")) {
			return username;
		} else {
			// Shows both names, e.g. ("u01", "Ann") gives "Ann(u01)"; a missing name gives just
			// "u01".
			return String.format("%s(%s)", name, username);
		}
	}

}
