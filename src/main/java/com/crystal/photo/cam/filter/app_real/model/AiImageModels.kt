package com.crystal.photo.cam.filter.app_real.model

/**
 * Shapes of the AI image endpoints (api.AiApi) and of what the view models post from them.
 * Every image the view models post is a local file path (the cache copy of the server's image).
 */

/** A colour-filtered photo. */
data class FilterImage(
    val path: String
)

/** Face merge answer: error_code 0 on success, result.merge_image the merged image. */
data class FaceMergeResponse(
    val error_code: Int,
    val error_msg: String?,
    val result: MergeImage
)

data class MergeImage(
    val merge_image: String
)

/** A generated image (colour filter, template background). */
data class CommonImage(
    val image: String
)

/** A comic-face image. */
data class CartoonData(
    val image: String?
)

/** An AI painting task: its id and the estimated seconds until it is done. */
data class PaintingTask(
    val taskId: String,
    val remaining: Int
)

/** State of an AI painting task: status 0 running (waiting: the wait text), else final with imgUrls. */
data class PaintingResult(
    val status: Int,
    val waiting: String?,
    val imgUrls: List<ImgUrl>?
)
