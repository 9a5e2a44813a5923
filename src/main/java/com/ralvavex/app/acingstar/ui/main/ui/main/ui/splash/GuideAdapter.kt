/*
 * Shows a fixed list of views as pages. Each page's key object is its own view, so
 * isViewFromObject compares identity, instantiateItem adds that view to the container and
 * destroyItem removes it again.
 */
package com.ralvavex.app.acingstar.ui.main.ui.main.ui.splash

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the guide: one given view per page.
 */
class GuideAdapter(private val list: ArrayList<View>) : PagerAdapter() {
    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(list[position])
        return list[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
