/*
 * Tag data for documents, with add, delete and edit operation codes 1 to 3 for OperateDocTagParam.
 * The list result returns the tags. The operate result returns its param, the id of an added tag
 * and the resulting tag list.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocTagEntity {
	public static final int OPERATE_DOC_TAG_ADD = 1;
	public static final int OPERATE_DOC_TAG_DELETE = 2;
	public static final int OPERATE_DOC_TAG_EDIT = 3;

	public static class TagInfo implements Serializable {
		public String tagId;
		public String tagName;

		public TagInfo(String tagId, String tagName) {
			this.tagId = tagId;
			this.tagName = tagName;
		}

		@Override
		public boolean equals(Object obj) {
			// Tags are equal when their tagId strings match, whatever their names. A null tagId on
			// this object throws NullPointerException.
			return obj instanceof TagInfo && tagId.equals(((TagInfo) obj).tagId);
		}
	}

	/**
	 * 获取标签结果
	 */
	public static class GetDocTagListResult extends LbRestMethod.MethodResponse {
		public List<TagInfo> result;

	}


	/**
	 * ------------------------------------------共享标签------------------------------------------
	 */
	public static class OperateDocTagParam {
		public int operateType;
		public TagInfo tagInfo;
	}

	public static class OperateDocTagResult extends LbRestMethod.MethodResponse {
		public OperateDocTagParam param;
		public String addTagId;
		public List<TagInfo> result = new ArrayList<>();
	}

}
