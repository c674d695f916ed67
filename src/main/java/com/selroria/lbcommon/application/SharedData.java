/*
 * Process-wide singleton holding session state after login: the REST base address and the
 * per-service addresses derived from it, login parameters, the user's company list, the current
 * enterprise id, user identity, login times and the password rule. The enterprise lookups scan
 * compInfoList for an entry whose epid matches, and getEnterpriseInfoById builds on
 * getEnterpriseIndexInList. Most accessors synchronize on the singleton, so a lookup sees one list
 * and id while it runs. The permission set, the upgrade flag and the password rule are read and
 * written without locking.
 */
package com.selroria.lbcommon.application;

import com.selroria.lbcommon.business.enterprise.ChangeEnterpriseEvent;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lubanmobile.utilities.LogUtil;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 进程内的共享数据 在此处添加和删除数据类型或删除所有数据
 * 
 */
public class SharedData
{
	/**
	 * Created eagerly when the class loads; Instance always returns this one object.
	 */
	private static SharedData _instance = new SharedData();

	private Set<String> permisionCode;

	private String restEndpoint;

	private LoginEvent.LoginParam loginParam;

	private List<LoginEvent.CompanyInfo> compInfoList;

	private ChangeEnterpriseEvent.EnterpriseUserInfo userInfo;

	private String curUserRole;

	private String realName;

	private String userName;

	private String deployType;

	private LoginEvent.PasswordRegular passwordRegular;

	public boolean isAppUpGrade;

	protected SharedData()
	{
	}

	public static SharedData Instance()
	{
		return _instance;
	}

	private int appProductId;//区分应用

	/**
	 * Both login times stay 0 until their setters run.
	 */
	private long loginTimeServer = 0;

	private long loginTimeLocal = 0;

	/**
	 * Stores the base address and registers each service name under the base plus its own path, so
	 * base B gives pds at B/pds and msgPush at B/msgpush. The ac entry is the only one that does
	 * not depend on the base.
	 */
	public synchronized void setServerAddr(String inAddr)
	{
		restEndpoint = inAddr;
		ServerAddrMgr.Instance().add("auth-server", inAddr + "/auth-server");

		ServerAddrMgr.Instance().add("pdscommon", inAddr + "/pdscommon");
		ServerAddrMgr.Instance().add("pds", inAddr + "/pds");
		ServerAddrMgr.Instance().add("LBBV", inAddr + "/lbbv");
		ServerAddrMgr.Instance().add("bimco", inAddr + "/bimco");
		ServerAddrMgr.Instance().add("boss", inAddr + "/boss");
		ServerAddrMgr.Instance().add("LBprocess", inAddr + "/process");
		ServerAddrMgr.Instance().add("BuilderCommonBusinessdata", inAddr + "/businessdata");
		ServerAddrMgr.Instance().add("pdsdoc", inAddr + "/pdsdoc");
		ServerAddrMgr.Instance().add("feedback", inAddr + "/feedback");
		ServerAddrMgr.Instance().add("ac", "http://passport.example");
		ServerAddrMgr.Instance().add("LubanSphere", inAddr + "/sphere");
		ServerAddrMgr.Instance().add("processInspect", inAddr + "/process-inspection");
		ServerAddrMgr.Instance().add("myluban", inAddr + "/myluban");
		ServerAddrMgr.Instance().add("motor", inAddr + "/motor");

        ServerAddrMgr.Instance().add("msgPushRealtime", inAddr + "/msgpush/subs");
		ServerAddrMgr.Instance().add("msgPush", inAddr + "/msgpush");
		ServerAddrMgr.Instance().add("misc", inAddr + "/misc");
		ServerAddrMgr.Instance().add("LBIM", inAddr + "/LBIM");

		ServerAddrMgr.Instance().add("iot_new", inAddr + "/things");
	}

	public final synchronized String getRestEndpoint()
	{
		return restEndpoint;
	}

	public synchronized void setLoginParam(LoginEvent.LoginParam param)
	{
		loginParam = param;
	}

	public final synchronized LoginEvent.LoginParam getLoginParam()
	{
		return loginParam;
	}

	public synchronized void setCompanyInfoList(List<LoginEvent.CompanyInfo> compInfoIn)
	{
		compInfoList = compInfoIn;
	}

	/**
	 * 获取登陆之后的用户公司列表
	 *
	 * @return 获取用户组织列表（如果compInfoList为null，则返回一个空的列表）
	 */
	public final synchronized List<LoginEvent.CompanyInfo> getCompInfoList()
	{
		// A null list yields an immutable empty list; otherwise the stored list itself is
		// returned, so changes a caller makes reach the shared state.
		if(compInfoList == null)
		{
			return Collections.emptyList();
		}

		return compInfoList;
	}

	public boolean getIsAppUpGrade()
	{
		return isAppUpGrade;
	}

	public void setAppUpGrade(boolean is)
	{
		this.isAppUpGrade = is;
	}

	/**
	 * Starts at -100 until setCurEnterpriseId is called; as a public field it can also be written
	 * directly, bypassing the lock.
	 */
	public int curEnterpriseId = -100;

	public synchronized void setCurEnterpriseId(int idIn)
	{
		curEnterpriseId = idIn;
	}

	public final synchronized int getCurEnterpriseId()
	{
		return curEnterpriseId;
	}

	public final synchronized ChangeEnterpriseEvent.EnterpriseUserInfo getUserInfo()
	{
		return userInfo;
	}

	public synchronized void setUserInfo(ChangeEnterpriseEvent.EnterpriseUserInfo userInfo)
	{
		this.userInfo = userInfo;
	}

	public synchronized void setCurUserRoleId(String name)
	{
		curUserRole = name;
	}

	public final synchronized String getCurUserRole()
	{
		return curUserRole;
	}

	public synchronized void setRealName(String realName)
	{
		this.realName = realName;
	}

	public final synchronized String getRealName()
	{
		return this.realName;
	}

	public synchronized void setUserName(String userName)
	{
		this.userName = userName;
	}

	public final synchronized String getUserName()
	{
		return this.userName;
	}

	public synchronized void setDeployType(String deployType)
	{
		this.deployType = deployType;
	}

	public final synchronized String getDeployType()
	{
		return this.deployType;
	}


	public final synchronized LoginEvent.CompanyInfo getCurEnterpriseInfo()
	{
		LoginEvent.CompanyInfo ent = null;
		// Returns null and logs when the list is unset or has no entry with the current id; with
		// duplicate epids the first match wins.
		if(compInfoList == null)
		{
			LogUtil.e("dev", "getEnterpriseIndexInList failed!compInfoList is null!", new RuntimeException("getEnterpriseIndexInList failed!compInfoList is null!"));

			return null;
		}

		for(LoginEvent.CompanyInfo ci : compInfoList)
		{
			if(ci.epid == curEnterpriseId)
			{
				ent = ci;
				break;
			}
		}

		if(ent == null)
		{
			LogUtil.e("dev", "can not found specified enterprise!enterpriseId:" + curEnterpriseId, new IllegalArgumentException("can not found specified enterprise!"));
		}

		return ent;
	}


	public final String getCurEnterpriseName()
	{
		LoginEvent.CompanyInfo ent = getCurEnterpriseInfo();
		// Falls back to an empty string whenever getCurEnterpriseInfo yields null.
		if(ent == null)
		{
			return "";
		}
		else
		{
			return ent.enterpriseName;
		}
	}

	/**
	 * 得到指定id的企业在compInfoList中的index
	 *
	 * @param enterpriseId
	 * @return -1, 表示没有找到指定的企业
	 */
	public final synchronized int getEnterpriseIndexInList(int enterpriseId)
	{
		if(compInfoList == null)
		{
			LogUtil.e("dev", "getEnterpriseIndexInList failed!compInfoList is null!", new RuntimeException("getEnterpriseIndexInList failed!compInfoList is null!"));

			return -1;
		}

		// Positions are counted by hand while iterating: for epids [5, 9, 9] and id 9 it returns
		// 1, and for id 7 it logs and returns -1.
		int i = 0;
		for(LoginEvent.CompanyInfo ci : compInfoList)
		{
			if(ci.epid == enterpriseId)
			{
				return i;
			}

			i++;
		}

		LogUtil.e("dev", "can not found specified enterprise!enterpriseId:" + enterpriseId, new IllegalArgumentException("can not found specified enterprise!"));

		return -1;
	}

	public final synchronized LoginEvent.CompanyInfo getEnterpriseInfoById(int enterpriseId)
	{
		// Both calls hold the same reentrant monitor, so the list cannot be swapped between
		// finding the index and reading the entry.
		int i = getEnterpriseIndexInList(enterpriseId);
		if(i != -1)
		{
			return compInfoList.get(i);
		}

		return null;
	}

	public Set<String> getPermisionCode()
	{
		return permisionCode;
	}

	public void setPermisionCode(Set<String> inPermissionCode)
	{
		permisionCode = inPermissionCode;
	}

	public synchronized int getAppProductId()
	{
		return appProductId;
	}

	public synchronized void setAppProductId(int appProductId)
	{
		this.appProductId = appProductId;
	}

	public synchronized long getLoginTimeServer()
	{
		return loginTimeServer;
	}

	public synchronized void setLoginTimeServer(long loginTimeServer)
	{
		this.loginTimeServer = loginTimeServer;
	}

	public synchronized long getLoginTimeLocal()
	{
		return loginTimeLocal;
	}

	public synchronized void setLoginTimeLocal(long loginTimeLocal)
	{
		this.loginTimeLocal = loginTimeLocal;
	}

	public LoginEvent.PasswordRegular getPasswordRegular()
	{
		// Built lazily when no rule has been set: any 6 to 16 characters. Setting null brings this
		// default back on the next call.
		if(this.passwordRegular == null)
		{
			this.passwordRegular = new LoginEvent.PasswordRegular();
			this.passwordRegular.regularExpression = "^.{6,16}$";
			this.passwordRegular.tips = "请输入6~16位新密码";
		}

		return this.passwordRegular;
	}

	public void setPasswordRegular(LoginEvent.PasswordRegular paserdRegular)
	{
		this.passwordRegular = paserdRegular;
	}
}
