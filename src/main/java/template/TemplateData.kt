package template

import util.EnvironmentConfig

/**
 * The background templates (18) on the backend. The three lists are parallel: position i of each is the same
 * template. assetNameList holds the template's name as the generating request sends it ("templates/<i>.png"),
 * imageUrlList the full picture and thumbnailList its small preview, both on the configured backend.
 */
object TemplateData {

    private const val COUNT = 18

    @JvmStatic
    fun assetNameList(): List<String> = (0 until COUNT).map { "templates/$it.png" }

    @JvmStatic
    fun imageUrlList(): List<String> = (0 until COUNT).map { serverUrl() + "templates/$it.png" }

    @JvmStatic
    fun thumbnailList(): List<String> = (0 until COUNT).map { serverUrl() + "templates/thumb/$it.png" }

    /** The configured server, ending with "/". */
    private fun serverUrl() = EnvironmentConfig.current().serverUrl
}
