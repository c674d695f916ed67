package com.selroria.myluban.application;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ViewModel-scoped component; HiltViewModelFactory reads the ViewModel bindings through its entry
 * point.
 */
public abstract class IWorksApplication_HiltComponents$ViewModelC
    implements GeneratedComponent
        ,
        ViewModelComponent
        ,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
