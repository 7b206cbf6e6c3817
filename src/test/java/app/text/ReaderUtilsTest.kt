/*
 * Checks ReaderUtils. readText returns the whole of an 18,000-character text and leaves its reader
 * open. readLines splits on CRLF and LF, keeps empty and unterminated lines, closes its reader and
 * rejects anything but a BufferedReader.
 */
package app.text

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.BufferedReader
import java.io.IOException
import java.io.StringReader

class ReaderUtilsTest {
    @Test
    fun readTextReadsPastOneBufferAndLeavesTheReaderOpen() {
        val text = "quote\n".repeat(3000)
        val reader = StringReader(text)
        assertEquals(text, ReaderUtils.readText(reader))
        // ready() on a closed StringReader throws, so returning normally shows readText left it
        // open.
        reader.ready()
    }

    @Test
    fun readLinesSplitsLinesAndClosesTheReader() {
        val reader = BufferedReader(StringReader("a\r\nb\n\nc"))
        assertEquals(listOf("a", "b", "", "c"), ReaderUtils.readLines(reader))
        assertThrows(IOException::class.java) { reader.ready() }
        assertThrows(ClassCastException::class.java) { ReaderUtils.readLines(StringReader("a")) }
    }
}
