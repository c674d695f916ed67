/*
 * Pages MainActivity's module fragments: page i is fragments.get(i). Titles are computed once in
 * the constructor from ModuleMgr's available home-page modules, kept in that order and filtered to
 * the ids in PAGE_MODULE_IDS. Page i's title is therefore the i-th matching module name, matched
 * to fragments by index alone.
 */
package com.selroria.myluban.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selroria.mylubancommon.module.ModuleEntity;
import com.selroria.mylubancommon.module.ModuleMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * MainActivity 的模块分页：第 i 页就是列表中的第 i 个模块 fragment。
 * 页标题是该模块的名称（setupWithViewPager 用它重建页签）：MainActivity 按可用首页模块的顺序，
 * 只为下面这些模块建页。
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    /** The home-page modules MainActivity.createFragment makes a page for. */
    private static final List<String> PAGE_MODULE_IDS = Arrays.asList("7fa8d73408014fe07008fa8cdb8a067b",
            "1252fee17d57208c4f4e7377c7f9ae59", "d64cbf9bb028050c45474f0c11259883", "d21d98a3eee4b75f907417b240b47d42",
            "5dd6709021f5cf203ec9730fd85fab56", "1becfeaa01fbaa3807d32bbbbd01d635", "1cf31d872d7091e3cc6cf8e2ea593f27");
    private final List<? extends Fragment> fragments;
    private final List<String> titles = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // Only the visible page's fragment is moved to resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        // The module list is read only here, so later changes in ModuleMgr do not reach the titles
        // of this adapter.
        for (ModuleEntity.ModuleServer module : ModuleMgr.getInstance().getAvailableBaseMainPageModules()) {
            if (PAGE_MODULE_IDS.contains(module.moduleId)) {
                titles.add(module.moduleName);
            }
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // If there are fewer titles than fragments, the extra pages get a null title instead of an
        // index error.
        return position < titles.size() ? titles.get(position) : null;
    }
}
