/*
 * Declares a single method that injects dependencies into a HomeActivity.
 */
package com.selroria.myluban.home;

public interface HomeActivity_GeneratedInjector {

	void injectHomeActivity(HomeActivity homeActivity);

}
