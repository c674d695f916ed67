package com.selroria.myluban.application;

import com.selroria.lib_common.coil.UUIDFetcher;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-wide root component: it injects IWorksApplication and exposes the download service
 * entry point used by UUIDFetcher.
 */
public abstract class IWorksApplication_HiltComponents$SingletonC implements IWorksApplication_GeneratedInjector,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, UUIDFetcher.DownloadServiceEntryPoint, GeneratedComponent {
}
