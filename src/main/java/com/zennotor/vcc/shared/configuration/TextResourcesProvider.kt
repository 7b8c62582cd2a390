/*
 * Resolves texts by key from a map that setTextResources replaces as a whole, falling back to
 * fixed texts when a key is null or missing. getText then turns the known tags into positional
 * placeholders and fills them with the arguments through Phrase. getSpanned parses that result as
 * HTML.
 */
package com.zennotor.vcc.shared.configuration

import android.content.Context
import android.text.Spanned
import com.ailleron.timber.log.Timber
import com.zennotor.util.Phrase
import com.zennotor.vcc.R
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.rest.ResourcesDTO
import strings.StringTable
import java.util.HashMap

internal open class TextResourcesProvider(@JvmField val context: Context) : ITextResourcesProvider {
    @JvmField var stringResources: HashMap<String, String> = HashMap()
    /**
     * Only one key string maps to a bundled Android string resource; for every other key, the key
     * itself is returned as the text.
     */
    private fun findHardcodedString(key: String): String {
        Timber.d(StringTable.get(19034) + key)
        val popupErrorTitleKey = ApplicationTextResourcesKey.PopupErrorTitle
        var text: String? = null

        if (StringTable.get(19035) == key)
            text = context.getString(R.string.ConnectionStartupProblemContent)


        text = if (text != null)
            text
        else {
            Timber.d(StringTable.get(19034) + key + StringTable.get(19036) + key + "]")

            key
        }

        return text
    }

    /**
     * Tags are first turned into {0}, {1} and so on. If the placeholder count differs from the
     * argument count, the original text is returned with its tags, so two tags and one argument
     * give the text unchanged. Otherwise argument i fills placeholder {i} through toString.
     */
    private fun formatArgs(key: ApplicationTextResourcesKey?, text: String, args: Array<out Any>): String {
        val phrase = Phrase.from(removeTags(text))

        Timber.d(StringTable.get(19037) + key + StringTable.get(19038) + phrase)

        val keysSize = phrase.keysSize
        if (keysSize != args.size) {
            Timber.w(StringTable.get(19040) + keysSize + StringTable.get(19041) + args.size)
            return text
        }

        var i = 0
        for (arg in args) {
            phrase.putOptional(i.toString(), arg.toString())
            i++
        }
        return phrase.format().toString()
    }

    /**
     * A null key, a key with a null value, or a name absent from the map yields a fixed fallback
     * text. findHardcodedString runs only when the resolved text has length 0.
     */
    private fun getTextFromKey(key: ApplicationTextResourcesKey?): String {

        var text: String? = null

        if (key != null) {
            val name = key.value
            text = name?.let {
            stringResources[it] ?: StringTable.get(19042)
        }

            if (name != null && text?.length == 0)
                text = findHardcodedString(name)
        }

        return text ?: StringTable.get(19042)
    }

    // Replaces each known tag with a positional {n} placeholder
    private fun removeTags(text: String): String {
        var text = text
        var i = 0
        // Numbers follow the order of TAGS_TO_REPLACE, not where tags appear in the text, and
        // matching ignores case. If only the second and fourth listed tags occur, they become {0}
        // and {1}, and every occurrence of one tag shares its number.
        for (tag in TAGS_TO_REPLACE) {
            if (text.contains(tag, true)) {
                text = text.replace(tag, "{$i}", true)
                i += 1
            }
        }
        return text
    }

    override fun getSpanned(key: ApplicationTextResourcesKey?, vararg args: Any): Spanned {
        return HtmlHelper.fromHtml(getText(key, *args))
    }

    override fun getText(key: ApplicationTextResourcesKey?, vararg args: Any): String {
        var text = getTextFromKey(key)
        text = formatArgs(key, text, args)
        return text
    }

    override fun printTextResources() {
        Timber.d(StringTable.get(19045))


        for (entry in stringResources.entries)
            Timber.d("[" + entry.key + StringTable.get(19046) + entry.value)
    }

    override fun setTextResources(resources: ResourcesDTO?) {
        Timber.i(StringTable.get(19047))
        if (resources == null)
            Timber.w(StringTable.get(19048))

        // The entries are copied into a new map, so later changes to the DTO's map do not reach
        // lookups. A null DTO leaves an empty map, and every lookup falls back.
        stringResources = HashMap(
            resources?.entries ?: HashMap()

        )
    }

    override fun truncate(text: String?, maxLength: Int, suffix: String): String {
        // Example: "abcdefgh" with maxLength 5 and suffix "..." gives "abcde...", so the result
        // can exceed maxLength by the suffix length. Text at or under the limit is returned as is,
        // and null text gives a fixed text.
        return if ((text?.length ?: 0) > maxLength) text?.take(maxLength) + suffix else
            text ?: StringTable.get(19050)
    }

    companion object {
        @JvmField
        val TAGS_TO_REPLACE: List<String> = listOf(
            StringTable.get(19028), StringTable.get(19029), StringTable.get(19030), StringTable.get(19031), StringTable.get(19032)
        )
    }
}
