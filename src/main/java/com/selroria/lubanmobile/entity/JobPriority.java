package com.selroria.lubanmobile.entity;

/**
 * Priorities for the job queue; a higher number runs first.
 */
public class JobPriority {
	public static final int LOW = 0;
	public static final int MID = 500;
	public static final int HIGH = 1000;
}
