/*
 * Types for fetching a component tree by class. The param gives a ppid plus optional class,
 * subclass and floor filters. The result returns recursive Node trees with class names and the
 * request in arg.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

public class GetCompListEvent {

	/**
	 * 根据构件体系名称获取构件树请求参数
	 */
	public static class ComponentHierarchyParam {
		public Integer ppid;// 子项id，该项必填
		public String compClass;// 构件类型名称，除构件树,根据该项名称过滤获取的构件树，仅类型名称为该参数项，其他未知，需要为空
		public String subClass;// 构件子类型,用来分类过滤,需要为空
		public String floor;// 过滤获取指定楼层的构件树,需要为空
		public boolean needCount;// 是否需要去计数
	}


	/**
	 * 根据构件体系名称获取构件树返回结果项
	 */
	public static class Node implements Serializable {
		public String name;// 名称
		public String value;// 名称
		public Integer type; // 构件类型 ：0为构件类型，1为楼层，2为构件个数
		public List<Node> children;
		public Integer num;
	}


	/**
	 * 根据项目分类名称获取对应添加构件的分类名称数组
	 */
	public static class CompListRes extends LbRestMethod.MethodStatus {
		public String compClassName;// 类型名称
		public String subClassName;// 子类型名称
		public List<Node> result;
		/**
		 * Typed as Object so any request can be returned here; readers must cast it back to its
		 * real type.
		 */
		public Object arg;
	}

}
