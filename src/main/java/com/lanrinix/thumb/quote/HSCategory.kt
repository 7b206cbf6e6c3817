/*
 * Category picker screen: each of the six category views gets its own click listener, back gets
 * MultiClickListener kind 2, and openCategory is the shared way to launch a category's quote list.
 */
package com.lanrinix.thumb.quote

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ads.callbacks.MultiClickListener
import ads.callbacks.NavClickListener
import ads.callbacks.PopularClickListener
import ads.callbacks.QuoteClickListener
import ads.callbacks.QuoteClickListener2
import app.quote.actions.CategoryFirstClickListener
import app.quote.actions.CategorySecondClickListener
import databinding.CategoryBinding

/** Lists the six categories; each opens HSQuotes with its id and title. */
class HSCategory : AppCompatActivity() {
    lateinit var binding: CategoryBinding

    companion object {
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.firstInput.setOnClickListener(CategoryFirstClickListener(this))
        binding.secondInput.setOnClickListener(CategorySecondClickListener(this))
        binding.thirdCategoryTitle.setOnClickListener(NavClickListener(this, 1))
        binding.fourthCategoryTitle.setOnClickListener(QuoteClickListener(this, 1))
        binding.categoryFive.setOnClickListener(QuoteClickListener2(this, 1))
        binding.categorySix.setOnClickListener(PopularClickListener(this, 2))
        // Kind 2 here; RatingDialog passes kind 1 to the same class for its submit button.
        binding.back.setOnClickListener(MultiClickListener(this, 2))
    }

    /**
     * Puts id and title into the intent; HSQuotes reads id with a default of 1, which loads asset
     * 1.txt, and shows title as its heading.
     */
    fun openCategory(id: Int, title: String) {
        val intent = Intent(this, HSQuotes::class.java)
        intent.putExtra("id", id)
        intent.putExtra("title", title)
        startActivity(intent)
    }
}
