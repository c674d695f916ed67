package com.selroria.bimview4phone.ui.adapter;

import com.selroria.bimview4phone.events.GetProjStateEvent;

/**
 * Plain holder of one node's level, display name and project state.
 */
public class SelectStateAdapter$NodeInfo {
	
	public int level;
	
	public String nodeName;
	
	public GetProjStateEvent.ProjState state;
}
