package filterdata

import com.crystal.photo.cam.filter.app_real.R
import util.EnvironmentConfig

/**
 * The face-merge filters of the AI face / hairstyle screens, one list per gender. Entry i of the ids is the icon
 * shown in the filter list and entry i of the names is that filter's face template on the backend, which
 * RealAiFaceActivity hands to each RealPhotoFilterModel as its httpImgUrl. Both lists of a gender have the same length.
 */
object FaceFilterSource {

    val femaleIds: List<Int> = listOf(
        R.mipmap.ic_filter_female_1,
        R.mipmap.ic_filter_female_2,
        R.mipmap.ic_filter_female_3,
        R.mipmap.ic_filter_female_4,
        R.mipmap.ic_filter_female_5
    )

    val maleIds: List<Int> = listOf(
        R.mipmap.ic_filter_male_1,
        R.mipmap.ic_filter_male_2,
        R.mipmap.ic_filter_male_3,
        R.mipmap.ic_filter_male_4,
        R.mipmap.ic_filter_male_5
    )

    /** Face template URLs, read from the configured backend each time (a test may point it elsewhere). */
    val femaleNames: List<String>
        get() = femaleIds.indices.map { faceTemplateUrl("female/$it.png") }

    val maleNames: List<String>
        get() = maleIds.indices.map { faceTemplateUrl("male/$it.png") }

    private fun faceTemplateUrl(path: String): String = EnvironmentConfig.current().serverUrl + "face/" + path
}
