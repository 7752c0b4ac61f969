// Stand-in for the product server's business-card reading (CreateOCRContactMutation): the uploaded
// card image is read with Tesseract OCR (Debian's tesseract-ocr, run as a command), and the
// person's details are taken from the lines it read: e-mail, website and phone numbers by their
// form, then the remaining lines in card order as name, job title and organization.
package backend

import java.io.File
import java.util.concurrent.TimeUnit

object CardReader {

    /** The text Tesseract reads in [image] (any format it decodes: PNG, JPEG). */
    fun text(image: ByteArray): String {
        val file = File.createTempFile("card", ".img")
        try {
            file.writeBytes(image)
            val process = ProcessBuilder("tesseract", file.path, "stdout", "--psm", "6")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start()
            val text = process.inputStream.bufferedReader().readText()
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0)
                throw GraphQlError("The card could not be read")
            return text
        } finally {
            file.delete()
        }
    }

    /** The contact (OCRPersonInfoFragment's fields) that the card's [text] gives. */
    fun contact(text: String): Map<String, Any?> {
        val lines = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
        val email = lines.firstNotNullOfOrNull { EMAIL.find(it)?.value }
        val website = lines.firstNotNullOfOrNull { line -> WEBSITE.find(line)?.value?.takeIf { '@' !in line } }
        val phones = lines.mapNotNull { line ->
            PHONE.find(line)?.let { match ->
                val digits = match.value.filter { it.isDigit() }
                val type = if (line.contains("mob", ignoreCase = true)) "MOBILE" else "LANDLINE"
                val code = Regex("^\\+(\\d{1,3})\\s").find(match.value)?.groupValues?.get(1)
                linkedMapOf(
                    "__typename" to "Core_PhoneNumber",
                    "type" to type,
                    "number" to digits.drop(code?.length ?: 0),
                    "formattedNumber" to match.value.trim(),
                    "countryCode" to code?.toLong()
                )
            }
        }
        val rest = lines.filter { EMAIL.find(it) == null && WEBSITE.find(it) == null && PHONE.find(it) == null }
        val name = rest.getOrNull(0)?.split(Regex("\\s+")).orEmpty()
        return linkedMapOf(
            "__typename" to "Contact",
            "firstName" to name.firstOrNull(),
            "lastName" to name.drop(1).joinToString(" ").ifEmpty { null },
            "jobTitle" to rest.getOrNull(1),
            "organization" to rest.getOrNull(2),
            "email" to email,
            "websiteUrl" to website,
            "phoneNumbers" to phones
        )
    }

    private val EMAIL = Regex("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")
    private val WEBSITE = Regex("(https?://|www\\.)\\S+")
    private val PHONE = Regex("\\+?\\d[\\d ()./-]{6,}\\d")
}
