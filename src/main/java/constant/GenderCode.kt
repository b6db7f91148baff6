package constant

/**
 * Gender of the face-filter lists: the photo filter screens keep one of these codes as the current gender and
 * switch their list (FaceFilterSource's female or male templates) when it changes.
 */
enum class GenderCode(val code: Int) {
    WOMAN_CODE(0),
    MAN_CODE(1)
}
