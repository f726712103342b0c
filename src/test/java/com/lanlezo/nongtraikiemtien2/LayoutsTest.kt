/*
 * Inflates every layout file under src/main/res/layout through DataBindingUtil and checks each
 * binding's class name and views. It then measures a SquareImageView built from attributes. The
 * file list is read relative to the working directory, so the test expects to run from the module
 * folder.
 */
package com.lanlezo.nongtraikiemtien2

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import com.lanlezo.nongtraikiemtien2.widget.SquareImageView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every layout of the app inflates through DataBindingUtil, by way of the first commit's
 * DataBinderMapperImpl, into the binding class named after it, with every view the binding holds.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesIntoItsOwnBinding() {
        val app = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        for (name in names) {
            val id = app.resources.getIdentifier(name, "layout", app.packageName)
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, id, null, false)
            val type = binding.javaClass
            // Turns snake case into Pascal case plus Binding, so item_user_market must give
            // ItemUserMarketBinding.
            assertEquals(name, name.split('_').joinToString("") { w -> w.replaceFirstChar { it.uppercaseChar() } } + "Binding", type.simpleName)
            // Every public View field of the binding must be non-null after inflation.
            type.declaredFields.filter { View::class.java.isAssignableFrom(it.type) && Modifier.isPublic(it.modifiers) }
                    .forEach { assertNotNull("$name: ${it.name}", it.get(binding)) }
        }
    }

    @Test
    fun squareImageViewFromXmlFollowsTheSideItsAttributeNames() {
        fun side(followHeight: String): Int {
            val view = SquareImageView(RuntimeEnvironment.getApplication(),
                    Robolectric.buildAttributeSet().addAttribute(R.attr.squarableFollowHeight, followHeight).build())
            // The view is measured at exactly 100 wide by 50 high. Following height gives a 50
            // square; otherwise the width stays 100.
            view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
            return view.measuredWidth
        }
        assertEquals(50, side("true"))
        assertEquals(100, side("false"))
    }
}
