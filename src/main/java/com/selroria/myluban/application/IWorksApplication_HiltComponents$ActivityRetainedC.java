package com.selroria.myluban.application;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Retained component that survives configuration changes; activity components are built from it
 * through ActivityComponentBuilderEntryPoint.
 */
public abstract class IWorksApplication_HiltComponents$ActivityRetainedC
    implements GeneratedComponent
        ,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint
        ,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint
        ,
        ActivityRetainedComponent {
}
