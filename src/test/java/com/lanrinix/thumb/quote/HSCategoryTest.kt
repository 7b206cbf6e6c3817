/*
 * A Robolectric check of HSCategory: each of six views, in order, must start HSQuotes with an id
 * from 1 to 6 and its own visible label as the title, and the back view must finish the screen.
 */
package com.lanrinix.thumb.quote

import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HSCategoryTest {
    @Test
    fun eachOfTheSixCategoriesOpensItsQuotesWithItsTitleAndBackCloses() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val a = Robolectric.buildActivity(HSCategory::class.java).setup().get()
        val b = a.binding
        // The list order fixes the id, so the first view must send 1 and the sixth 6.
        listOf(b.firstInput, b.secondInput, b.thirdCategoryTitle, b.fourthCategoryTitle, b.categoryFive, b.categorySix)
            .forEachIndexed { i, view ->
                view.performClick()
                val next = shadowOf(a).nextStartedActivity
                assertEquals(HSQuotes::class.java.name, next.component!!.className)
                // getIntExtra's default of 0 makes a missing id fail.
                assertEquals(i + 1, next.getIntExtra("id", 0))
                assertTrue(view.text.isNotBlank())
                // The title extra must equal the clicked view's own text.
                assertEquals(view.text.toString(), next.getStringExtra("title"))
            }
        b.back.performClick()
        assertTrue(a.isFinishing)
    }
}
