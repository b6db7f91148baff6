package com.crystal.photo.cam.filter.common;

/**
 * Attribute groups for custom views. Each int[] lists attribute IDs in ascending order, and each
 * companion int is a position in that array, not an attribute ID. Pass the array to
 * Context.obtainStyledAttributes and read the returned TypedArray at that position. For example,
 * NiceImageView_mask_color is 11, the last of twelve entries, and entry 11, 0x7f0402ed, equals
 * R$attr.mask_color, 2130969325. Likewise, GradientTextView_gradient_bold is 0, and entry 0,
 * 0x7f04020f, equals R$attr.gradient_bold, 2130969103. If an entry is added, removed or moved,
 * every position after it must shift with it, or reads return another attribute's value.
 * GradientTextView holds four entries, so its valid positions are 0 to 3; NiceImageView holds
 * twelve, 0 to 11, and a position of 12 is out of range. An attribute absent from the XML yields
 * the default passed to the getter, as in getColor(index, default). Call recycle on the TypedArray
 * once reading is done, and do not use it afterwards.
 */
public final class R$styleable {
    /**
     * Private so the class is never instantiated; it only groups the arrays and their positions.
     * Every reader shares the same array objects, so writing into an entry changes the lookups of
     * all of them.
     */
    private R$styleable() {
    }

    /**
     * Attributes that can be used with a GradientTextView.
     * <p>
     * Includes the following attributes:
     * <p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #GradientTextView_gradient_bold com.crystal.photo.cam.filter:gradient_bold}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientTextView_gradient_end_color com.crystal.photo.cam.filter:gradient_end_color}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientTextView_gradient_start_color com.crystal.photo.cam.filter:gradient_start_color}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientTextView_gradient_text com.crystal.photo.cam.filter:gradient_text}</code></td><td></td></tr>
     * </table>
     *
     * @see #GradientTextView_gradient_bold
     * @see #GradientTextView_gradient_end_color
     * @see #GradientTextView_gradient_start_color
     * @see #GradientTextView_gradient_text
     */
    public static final int[] GradientTextView = {
            0x7f04020f, 0x7f040210, 0x7f040211, 0x7f040212
    };
    /**
     * <p>This symbol is the offset where the {@link R$attr#gradient_bold}
     * attribute's value can be found in the {@link #GradientTextView} array.
     *
     * @attr name com.crystal.photo.cam.filter:gradient_bold
     */
    public static final int GradientTextView_gradient_bold = 0;
    /**
     * <p>This symbol is the offset where the {@link R$attr#gradient_end_color}
     * attribute's value can be found in the {@link #GradientTextView} array.
     *
     * @attr name com.crystal.photo.cam.filter:gradient_end_color
     */
    public static final int GradientTextView_gradient_end_color = 1;
    /**
     * <p>This symbol is the offset where the {@link R$attr#gradient_start_color}
     * attribute's value can be found in the {@link #GradientTextView} array.
     *
     * @attr name com.crystal.photo.cam.filter:gradient_start_color
     */
    public static final int GradientTextView_gradient_start_color = 2;
    /**
     * <p>This symbol is the offset where the {@link R$attr#gradient_text}
     * attribute's value can be found in the {@link #GradientTextView} array.
     *
     * @attr name com.crystal.photo.cam.filter:gradient_text
     */
    public static final int GradientTextView_gradient_text = 3;

    /**
     * Attributes that can be used with a NiceImageView.
     * <p>
     * Includes the following attributes:
     * <p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #NiceImageView_border_color com.crystal.photo.cam.filter:border_color}</code></td><td></td></tr>
     * <tr><td><code>{@link #NiceImageView_border_width com.crystal.photo.cam.filter:border_width}</code></td><td></td></tr>
     * <tr><td><code>{@link #NiceImageView_corner_bottom_left_radius com.crystal.photo.cam.filter:corner_bottom_left_radius}</code></td><td></td></tr>
     * <tr><td><code>{@link #NiceImageView_corner_bottom_right_radius com.crystal.photo.cam.filter:corner_bottom_right_radius}</code></td><td></td></tr>
     * <tr><td><code>{@link #NiceImageView_corner_radius com.crystal.photo.cam.filter:corner_radius}</code></td><td></td></tr>
     * <tr><td><code>{@link #NiceImageView_corner_top_left_radius com.crystal.photo.cam.filter:corner_top_left_radius}</code></td><td></td></tr>
     * <tr><td><code>{@link #NiceImageView_corner_top_right_radius com.crystal.photo.cam.filter:corner_top_right_radius}</code></td><td></td></tr>
     * <tr><td><code>{@link #NiceImageView_inner_border_color com.crystal.photo.cam.filter:inner_border_color}</code></td><td></td></tr>
     * <tr><td><code>{@link #NiceImageView_inner_border_width com.crystal.photo.cam.filter:inner_border_width}</code></td><td></td></tr>
     * <tr><td><code>{@link #NiceImageView_is_circle com.crystal.photo.cam.filter:is_circle}</code></td><td></td></tr>
     * <tr><td><code>{@link #NiceImageView_is_cover_src com.crystal.photo.cam.filter:is_cover_src}</code></td><td></td></tr>
     * <tr><td><code>{@link #NiceImageView_mask_color com.crystal.photo.cam.filter:mask_color}</code></td><td></td></tr>
     * </table>
     *
     * @see #NiceImageView_border_color
     * @see #NiceImageView_border_width
     * @see #NiceImageView_corner_bottom_left_radius
     * @see #NiceImageView_corner_bottom_right_radius
     * @see #NiceImageView_corner_radius
     * @see #NiceImageView_corner_top_left_radius
     * @see #NiceImageView_corner_top_right_radius
     * @see #NiceImageView_inner_border_color
     * @see #NiceImageView_inner_border_width
     * @see #NiceImageView_is_circle
     * @see #NiceImageView_is_cover_src
     * @see #NiceImageView_mask_color
     */
    public static final int[] NiceImageView = {
            0x7f04007d, 0x7f04007e, 0x7f040148, 0x7f040149,
            0x7f04014a, 0x7f04014b, 0x7f04014c, 0x7f040243,
            0x7f040244, 0x7f04024a, 0x7f04024b, 0x7f0402ed
    };
    /**
     * <p>This symbol is the offset where the {@link R$attr#border_color}
     * attribute's value can be found in the {@link #NiceImageView} array.
     *
     * @attr name com.crystal.photo.cam.filter:border_color
     */
    public static final int NiceImageView_border_color = 0;
    /**
     * <p>This symbol is the offset where the {@link R$attr#border_width}
     * attribute's value can be found in the {@link #NiceImageView} array.
     *
     * @attr name com.crystal.photo.cam.filter:border_width
     */
    public static final int NiceImageView_border_width = 1;
    /**
     * <p>This symbol is the offset where the {@link R$attr#corner_bottom_left_radius}
     * attribute's value can be found in the {@link #NiceImageView} array.
     *
     * @attr name com.crystal.photo.cam.filter:corner_bottom_left_radius
     */
    public static final int NiceImageView_corner_bottom_left_radius = 2;
    /**
     * <p>This symbol is the offset where the {@link R$attr#corner_bottom_right_radius}
     * attribute's value can be found in the {@link #NiceImageView} array.
     *
     * @attr name com.crystal.photo.cam.filter:corner_bottom_right_radius
     */
    public static final int NiceImageView_corner_bottom_right_radius = 3;
    /**
     * <p>This symbol is the offset where the {@link R$attr#corner_radius}
     * attribute's value can be found in the {@link #NiceImageView} array.
     *
     * @attr name com.crystal.photo.cam.filter:corner_radius
     */
    public static final int NiceImageView_corner_radius = 4;
    /**
     * <p>This symbol is the offset where the {@link R$attr#corner_top_left_radius}
     * attribute's value can be found in the {@link #NiceImageView} array.
     *
     * @attr name com.crystal.photo.cam.filter:corner_top_left_radius
     */
    public static final int NiceImageView_corner_top_left_radius = 5;
    /**
     * <p>This symbol is the offset where the {@link R$attr#corner_top_right_radius}
     * attribute's value can be found in the {@link #NiceImageView} array.
     *
     * @attr name com.crystal.photo.cam.filter:corner_top_right_radius
     */
    public static final int NiceImageView_corner_top_right_radius = 6;
    /**
     * <p>This symbol is the offset where the {@link R$attr#inner_border_color}
     * attribute's value can be found in the {@link #NiceImageView} array.
     *
     * @attr name com.crystal.photo.cam.filter:inner_border_color
     */
    public static final int NiceImageView_inner_border_color = 7;
    /**
     * <p>This symbol is the offset where the {@link R$attr#inner_border_width}
     * attribute's value can be found in the {@link #NiceImageView} array.
     *
     * @attr name com.crystal.photo.cam.filter:inner_border_width
     */
    public static final int NiceImageView_inner_border_width = 8;
    /**
     * <p>This symbol is the offset where the {@link R$attr#is_circle}
     * attribute's value can be found in the {@link #NiceImageView} array.
     *
     * @attr name com.crystal.photo.cam.filter:is_circle
     */
    public static final int NiceImageView_is_circle = 9;
    /**
     * <p>This symbol is the offset where the {@link R$attr#is_cover_src}
     * attribute's value can be found in the {@link #NiceImageView} array.
     *
     * @attr name com.crystal.photo.cam.filter:is_cover_src
     */
    public static final int NiceImageView_is_cover_src = 10;
    /**
     * <p>This symbol is the offset where the {@link R$attr#mask_color}
     * attribute's value can be found in the {@link #NiceImageView} array.
     *
     * @attr name com.crystal.photo.cam.filter:mask_color
     */
    public static final int NiceImageView_mask_color = 11;
}
