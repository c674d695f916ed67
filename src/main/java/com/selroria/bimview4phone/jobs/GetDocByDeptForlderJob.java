/*
 * Lists documents for a folder path from the document server. When folder search is requested, it
 * also collects the folder nodes whose names match, taken from the cached label tree or from a
 * freshly loaded one. The static reqData does all the work and can be called synchronously, while
 * doExecute forwards to it with the flag given at construction. getChildList walks the label tree
 * recursively with a substring match, and sortList orders the matches by pathName.
 */
package com.selroria.bimview4phone.jobs;

import android.text.TextUtils;

import com.selroria.bimview4phone.cache.DocFolderCache;
import com.selroria.bimview4phone.events.GetProjDocEvent;
import com.selroria.bimview4phone.events.ProLabelEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetDocByDeptForlderJob extends LBBaseRestJob<GetProjDocEvent.ProjDocRes>
{
	/**
	 * When this flag is true and the param has a docOrgRelationParam, the folder search runs
	 * before the document list request.
	 */
	private boolean isSearchFolder;
	public GetDocByDeptForlderJob(DocPathEntity.GetDocListParam arg, boolean isSearchFolder)
	{
		super(arg);
		this.isSearchFolder = isSearchFolder;
	}

	@Override
	protected GetProjDocEvent.ProjDocRes doExecute(Object arg) throws Throwable
	{
		DocPathEntity.GetDocListParam param = (DocPathEntity.GetDocListParam)arg;
		return reqData(param, isSearchFolder);
	}
	
	public static interface Rest
	{
	  @POST("rs/bvm/docinfo/path")
	  public Call<List<AddAttachBaseAdapter.BvDocInfo>> getDocInfosByPath(@Body GetProjDocEvent.SearchByPathParamInDept arg) throws Exception;
	  
	  /**
	   * getDocListByPath is the only method of this interface called in this class; it carries the
	   * ServerName value "pdsdoc".
	   */
	  @ServerName("pdsdoc")
	  @POST("rs/doc/list")
	  public Call<DocPathEntity.DocInfoPage> getDocListByPath(@Body DocPathEntity.GetDocListParam arg) throws Exception;
	}

	
	public static GetProjDocEvent.ProjDocRes reqData(DocPathEntity.GetDocListParam param, boolean isSearchFolder)
	{
		GetProjDocEvent.ProjDocRes result = new GetProjDocEvent.ProjDocRes();
		// nodeType 5 searches project labels and nodeType 1 searches department labels; any other
		// node type leaves folderNodes unset. The cached labels are used when they are non-empty,
		// otherwise the tree is loaded synchronously through GetDocPathListJob with the same
		// nodeId and type.
		if(isSearchFolder && param.docOrgRelationParam != null)
		{
				if(param.docOrgRelationParam.nodeType == 5)
				{
					if(!DocFolderCache.instance().getProjLabels().isEmpty())
					{
						result.folderNodes = getChildList(DocFolderCache.instance().getProjLabels(), param.docName);
					}
					else
					{
						DocPathEntity.GetDocPathTreeParam docTreeParam = new DocPathEntity.GetDocPathTreeParam();
						docTreeParam.nodeId = param.docOrgRelationParam.nodeId;
						docTreeParam.nodeType = 5;
						ProLabelEvent.LabelListRes labelListRes = GetDocPathListJob.reqData(docTreeParam);
						result.folderNodes = getChildList(labelListRes.docPathList, param.docName);
					}
				}
				else if(param.docOrgRelationParam.nodeType == 1)
				{
					if(!DocFolderCache.instance().getDeptLabels().isEmpty())
					{
						result.folderNodes = getChildList(DocFolderCache.instance().getDeptLabels(), param.docName);
					}
					else
					{
						DocPathEntity.GetDocPathTreeParam docTreeParam = new DocPathEntity.GetDocPathTreeParam();
						docTreeParam.nodeId = param.docOrgRelationParam.nodeId;
						docTreeParam.nodeType = 1;
						ProLabelEvent.LabelListRes labelListRes = GetDocPathListJob.reqData(docTreeParam);
						result.folderNodes = getChildList(labelListRes.docPathList, param.docName);
					}
				}
		}
		// The document list is requested in every case, so one result can carry both folderNodes
		// and docInfoPage. Its success status comes from this call, not from the folder search.
		Method method = LbRestMethod.getMethod(Rest.class, "getDocListByPath", param);
		LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMLCenterMethod(Rest.class, method, param);
		result.fill(methodResponse);
		if (methodResponse.isSucc)
		{
			result.docInfoPage = (DocPathEntity.DocInfoPage)methodResponse.result;
		}
		return result;
	}

	
	/**
	 * This is a depth-first search: a node whose pathName contains searchKey is added, then the
	 * matches from its subtree are appended. Every level sorts its own list, and this level sorts
	 * the combined list again, so the final order is by pathName, not by tree position. For
	 * example, "plan" with a child "plan-2" searched for "plan" gives [plan, plan-2].
	 */
	public static List<DocPathEntity.DocPathTreeBaseResult> getChildList2(List<DocPathEntity.DocPathTreeBaseResult> labelList, String searchKey)
	{
		List<DocPathEntity.DocPathTreeBaseResult> list = new ArrayList<DocPathEntity.DocPathTreeBaseResult>();
		for (DocPathEntity.DocPathTreeBaseResult node : labelList)
		{
			if (node == null)
			{
				continue;
			}
			// contains is a case-sensitive substring test, and nodes with a null pathName never
			// match.
			if (node.pathName != null && node.pathName.contains(searchKey))
			{
				list.add(node);
			}
			if (!ListUtil.isEmpty(node.subList))
			{
				// The recursion goes back through getChildList, so each subtree goes through the
				// empty-list and empty-key checks again.
				List<DocPathEntity.DocPathTreeBaseResult> childList = GetDocByDeptForlderJob.getChildList(node.subList, searchKey);
				if (!ListUtil.isEmpty(childList))
				{
					list.addAll(childList);
				}
			}
		}
		sortList(list);
		return list;
	}
	
	public static List<DocPathEntity.DocPathTreeBaseResult> getChildList(List<DocPathEntity.DocPathTreeBaseResult> labelList, String searchKey)
	{
		ArrayList<DocPathEntity.DocPathTreeBaseResult> list = new ArrayList<DocPathEntity.DocPathTreeBaseResult>();
		// A null or empty list, or an empty search key, returns an empty list, so an empty search
		// matches nothing rather than everything.
		if (ListUtil.isEmpty(labelList) || TextUtils.isEmpty(searchKey))
		{
			return list;
		}
		return getChildList2(labelList,  searchKey);
	}
	
	/**
	 * This sorts ascending by String.compareTo on pathName. A null pathName counts as "" and is
	 * written back into the node, which changes the caller's objects.
	 */
	public static void sortList(List<DocPathEntity.DocPathTreeBaseResult> list)
	{
		if (ListUtil.isEmpty(list))
		{
			return;
		}
		Collections.sort(list, new Comparator<DocPathEntity.DocPathTreeBaseResult>()
		{
			@Override
			public int compare(DocPathEntity.DocPathTreeBaseResult entity0, DocPathEntity.DocPathTreeBaseResult entity1)
			{
				if (entity0.pathName == null)
				{
					entity0.pathName = "";
				}

				if (entity1.pathName == null)
				{
					entity1.pathName = "";
				}

				// The comparison result is mapped to 1, 0 or -1; for example, "a" against "b"
				// gives -1.
				if (entity0.pathName.compareTo(entity1.pathName) > 0)
				{
					return 1;
				}
				else if (entity0.pathName.compareTo(entity1.pathName) == 0)
				{
					return 0;
				}
				else
				{
					return -1;
				}
			}
		});
	}
}
