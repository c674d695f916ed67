package com.selroria.bimview4phone.ui.adapter;

import com.selroria.bimview4phone.events.GetProjStateEvent;

/**
 * Holds the row type of the project state tree (callers use only SelectStateAdapter.NodeInfo).
 */
public class SelectStateAdapter {

	/**
	 * Plain holder of one node's level, display name and project state.
	 */
	public static class NodeInfo {
	
	public int level;
	
	public String nodeName;
	
	public GetProjStateEvent.ProjState state;
	}
}
