/*
 * Feeds a pager with fragments and tab titles kept in two parallel lists. addFragment appends to
 * both lists, so index i of each always describes the same page. getCount follows the fragment
 * list, and getPageTitle reads the title at the same position. The behavior flag is passed
 * straight to FragmentStatePagerAdapter.
 */
package com.galririo.ai.face.swap.changer.video.app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class PagerTabAdapter extends FragmentStatePagerAdapter {
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    ArrayList<String> titleList = new ArrayList<>();

    public PagerTabAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
