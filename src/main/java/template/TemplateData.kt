package template

import util.EnvironmentConfig

/**
 * The background templates (18) on the backend. The three lists are parallel: position i of each is the same
 * template. assetNameList holds the template's name as the generating request sends it ("template/bg_NN.jpg"),
 * imageUrlList the full picture and thumbnailList its small preview, both on the configured backend.
 */
object TemplateData {

    private const val COUNT = 18

    @JvmStatic
    fun assetNameList(): List<String> = (1..COUNT).map { "template/" + fileName(it) }

    @JvmStatic
    fun imageUrlList(): List<String> = (1..COUNT).map { serverUrl() + "template/" + fileName(it) }

    @JvmStatic
    fun thumbnailList(): List<String> = (1..COUNT).map { serverUrl() + "template/thumb/" + fileName(it) }

    private fun fileName(number: Int) = "bg_" + number.toString().padStart(2, '0') + ".jpg"

    /** The configured server, ending with "/". */
    private fun serverUrl() = EnvironmentConfig.current().serverUrl
}
