/*
 * Holds one list entry's id, text, image fields and a type from the NATIVE, CONTEXT or LOADING
 * constants.
 */
package com.lanrinix.thumb

import java.io.Serializable

data class ThumbCategory(
	var id: Int = 0,
	var text: String = "",
	var imgUrl: String = "",
	val type: Int = 2,
	var imageRes: Int = 0
) : Serializable {
	companion object {
		const val NATIVE_TYPE = 1
		const val CONTEXT_TYPE = 2
		const val LOADING_TYPE = 3
	}
}
