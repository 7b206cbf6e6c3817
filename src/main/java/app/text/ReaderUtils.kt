/*
 * Reads a Reader to its end, as one string or as a list of lines.
 */
package app.text

import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter

object ReaderUtils {
    fun readText(reader: Reader): String {
        val out = StringWriter()
        val buffer = CharArray(DEFAULT_BUFFER_SIZE)
        var charsRead: Int = reader.read(buffer)
        // read returns -1 at end of stream, ending the loop.
        while (charsRead >= 0) {
            out.write(buffer, 0, charsRead)
            charsRead = reader.read(buffer)
        }
        return out.toString()
    }

    // The reader is expected to be a BufferedReader; it is closed afterwards.
    fun readLines(reader: Reader): List<String> {
        val result = arrayListOf<String>()
        (reader as BufferedReader).useLines { lines -> lines.forEach { result.add(it) } }
        // Lines exclude their terminators, and empty input yields an empty list.
        return result
    }
}
