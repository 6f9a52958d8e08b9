package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * The background color for the card.
     */
    public static final int cardBackgroundColor = 0x7f040090;

    /**
     * The radius of the card corners.
     */
    public static final int cardCornerRadius = 0x7f040091;

    /**
     * The amount of elevation for the card.
     */
    public static final int cardElevation = 0x7f040092;

    /**
     * The maximum amount of elevation for a card (API 21+ only, previous versions will use the
     * value as a constant elevation).
     */
    public static final int cardMaxElevation = 0x7f040094;

    /**
     * Whether CardView should add extra padding to content to avoid overlaps with rounded corners
     * on API 20 and below. CardView uses the gap to draw the shadow. If this value is set to
     * {@code false}, no padding will be added and the shadow will have sharp corners.
     */
    public static final int cardPreventCornerOverlap = 0x7f040095;

    /**
     * Whether CardView should add extra padding to CardView on API 21 and above to have the same
     * dimensions with API 20 and before.
     */
    public static final int cardUseCompatPadding = 0x7f040096;

    /**
     * The default style resource to apply to this {@link CardView}.
     */
    public static final int cardViewStyle = 0x7f040097;

    /**
     * The padding between the card's edges and the card's contents. The card will ignore the
     * padding and extend under the padding region if is necessary to show shadows.
     */
    public static final int contentPadding = 0x7f040122;

    /**
     * The padding between the card's bottom edge and the card's contents. The card will ignore the
     * padding and extend under the padding region if is necessary to show shadows.
     */
    public static final int contentPaddingBottom = 0x7f040123;

    /**
     * The padding between the card's left edge and the card's contents. The card will ignore the
     * padding and extend under the padding region if is necessary to show shadows.
     */
    public static final int contentPaddingLeft = 0x7f040125;

    /**
     * The padding between the card's right edge and the card's contents. The card will ignore the
     * padding and extend under the padding region if is necessary to show shadows.
     */
    public static final int contentPaddingRight = 0x7f040126;

    /**
     * The padding between the card's top edge and the card's contents. The card will ignore the
     * padding and extend under the padding region if is necessary to show shadows.
     */
    public static final int contentPaddingTop = 0x7f040128;

    private attr() {}
  }

  public static final class color {
    /**
     * Background color for {@link androidx.cardview.widget.CardView} on API 20 and before.
     * This is the same as the dark material background color of the theme.
     */
    public static final int cardview_dark_background = 0x7f06002d;

    /**
     * Background color for {@link androidx.cardview.widget.CardView} on API 20 and before.
     * This is the same as the light material background color of the theme.
     */
    public static final int cardview_light_background = 0x7f06002e;

    /**
     * On API 21 and above, CardView uses default elevation theme attributes. On previous
     * versions, content must have a padding for shadows. This color does not affect devices
     * running API 21+. The color is the same as the shadow color of the elevation attributes.
     */
    public static final int cardview_shadow_end_color = 0x7f06002f;

    /**
     * On API 21 and above, CardView uses default elevation theme attributes. On previous
     * versions, content must have a padding for shadows. This color does not affect devices
     * running API 21+. The color is the same as the shadow color of the elevation attributes.
     */
    public static final int cardview_shadow_start_color = 0x7f060030;

    private color() {}
  }

  public static final class dimen {
    /**
     * On API 21 and above, CardView uses native shadows so no margins are necessary. On older
     * versions, this dimen is used for margins on the CardView so that the bottom and right sides
     * are respectively larger to leave room for the shadows to be drawn. The default value is the
     * same distance between top and left margins.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070058;

    /**
     * Default elevation for {@link androidx.cardview.widget.CardView}.
     */
    public static final int cardview_default_elevation = 0x7f070059;

    /**
     * Default radius for {@link androidx.cardview.widget.CardView}.
     */
    public static final int cardview_default_radius = 0x7f07005a;

    private dimen() {}
  }

  public static final class style {
    public static final int CardView = 0x7f140116;

    public static final int Base_CardView = 0x7f140015;

    public static final int CardView_Dark = 0x7f140117;

    public static final int CardView_Light = 0x7f140118;

    private style() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a CardView.
     *
     * <p>Includes the following attributes:</p>
     *
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td>{@link #CardView_android_minWidth android.R.attr#minWidth}</td><td></td></tr>
     * <tr><td>{@link #CardView_android_minHeight android.R.attr#minHeight}</td><td></td></tr>
     * <tr><td>{@link #CardView_cardBackgroundColor androidx.cardview.R.attr#cardBackgroundColor}</td><td>The background color for the card.</td></tr>
     * <tr><td>{@link #CardView_cardCornerRadius androidx.cardview.R.attr#cardCornerRadius}</td><td>The radius of the card corners.</td></tr>
     * <tr><td>{@link #CardView_cardElevation androidx.cardview.R.attr#cardElevation}</td><td>The amount of elevation for the card.</td></tr>
     * <tr><td>{@link #CardView_cardMaxElevation androidx.cardview.R.attr#cardMaxElevation}</td><td>The maximum amount of elevation for a card (API 21+ only, previous versions will use the   value as a constant elevation).</td></tr>
     * <tr><td>{@link #CardView_cardPreventCornerOverlap androidx.cardview.R.attr#cardPreventCornerOverlap}</td><td>Whether CardView should add extra padding to content to avoid overlaps with rounded corners   on API 20 and below. CardView uses the gap to draw the shadow.</td></tr>
     * <tr><td>{@link #CardView_cardUseCompatPadding androidx.cardview.R.attr#cardUseCompatPadding}</td><td>Whether CardView should add extra padding to CardView on API 21 and above to have the same   dimensions with API 20 and before.</td></tr>
     * <tr><td>{@link #CardView_contentPadding androidx.cardview.R.attr#contentPadding}</td><td>The padding between the card's edges and the card's contents.</td></tr>
     * <tr><td>{@link #CardView_contentPaddingBottom androidx.cardview.R.attr#contentPaddingBottom}</td><td>The padding between the card's bottom edge and the card's contents.</td></tr>
     * <tr><td>{@link #CardView_contentPaddingLeft androidx.cardview.R.attr#contentPaddingLeft}</td><td>The padding between the card's left edge and the card's contents.</td></tr>
     * <tr><td>{@link #CardView_contentPaddingRight androidx.cardview.R.attr#contentPaddingRight}</td><td>The padding between the card's right edge and the card's contents.</td></tr>
     * <tr><td>{@link #CardView_contentPaddingTop androidx.cardview.R.attr#contentPaddingTop}</td><td>The padding between the card's top edge and the card's contents.</td></tr>
     * </table>
     * @see #CardView_android_minWidth
     * @see #CardView_android_minHeight
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_cardUseCompatPadding
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f040090, 0x7f040091, 0x7f040092,
      0x7f040094, 0x7f040095, 0x7f040096, 0x7f040122, 0x7f040123,
      0x7f040125, 0x7f040126, 0x7f040128
    };

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_android_minWidth = 0;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_android_minHeight = 1;

    /**
     * <p>The background color for the card.
     *
     * <p>May be a color value, in the form of <code>"#<i>rgb</i>"</code>,
     * <code>"#<i>argb</i>"</code>, <code>"#<i>rrggbb</i>"</code>, or <code>"#<i>aarrggbb</i>"</code>.
     * <p>This is a private symbol.
     * @attr name androidx.cardview:cardBackgroundColor
     */
    public static final int CardView_cardBackgroundColor = 2;

    /**
     * <p>The radius of the card corners.
     *
     * <p>Must be a dimension value, which is a floating point number appended with a
     * unit such as <code>"14.5sp"</code>.
     * Available units are: px (pixels), dp (density-independent pixels),
     * sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
     * <p>This is a private symbol.
     * @attr name androidx.cardview:cardCornerRadius
     */
    public static final int CardView_cardCornerRadius = 3;

    /**
     * <p>The amount of elevation for the card.
     *
     * <p>Must be a dimension value, which is a floating point number appended with a
     * unit such as <code>"14.5sp"</code>.
     * Available units are: px (pixels), dp (density-independent pixels),
     * sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
     * <p>This is a private symbol.
     * @attr name androidx.cardview:cardElevation
     */
    public static final int CardView_cardElevation = 4;

    /**
     * <p>The maximum amount of elevation for a card (API 21+ only, previous versions will use the
     * value as a constant elevation).
     *
     * <p>Must be a dimension value, which is a floating point number appended with a
     * unit such as <code>"14.5sp"</code>.
     * Available units are: px (pixels), dp (density-independent pixels),
     * sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
     * <p>This is a private symbol.
     * @attr name androidx.cardview:cardMaxElevation
     */
    public static final int CardView_cardMaxElevation = 5;

    /**
     * <p>Whether CardView should add extra padding to content to avoid overlaps with rounded corners
     * on API 20 and below. CardView uses the gap to draw the shadow. If this value is set to
     * {@code false}, no padding will be added and the shadow will have sharp corners.
     *
     * <p>This is a boolean value.
     * <p>This is a private symbol.
     * @attr name androidx.cardview:cardPreventCornerOverlap
     */
    public static final int CardView_cardPreventCornerOverlap = 6;

    /**
     * <p>Whether CardView should add extra padding to CardView on API 21 and above to have the same
     * dimensions with API 20 and before.
     *
     * <p>This is a boolean value.
     * <p>This is a private symbol.
     * @attr name androidx.cardview:cardUseCompatPadding
     */
    public static final int CardView_cardUseCompatPadding = 7;

    /**
     * <p>The padding between the card's edges and the card's contents. The card will ignore the
     * padding and extend under the padding region if is necessary to show shadows.
     *
     * <p>Must be a dimension value, which is a floating point number appended with a
     * unit such as <code>"14.5sp"</code>.
     * Available units are: px (pixels), dp (density-independent pixels),
     * sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
     * <p>This is a private symbol.
     * @attr name androidx.cardview:contentPadding
     */
    public static final int CardView_contentPadding = 8;

    /**
     * <p>The padding between the card's bottom edge and the card's contents. The card will ignore the
     * padding and extend under the padding region if is necessary to show shadows.
     *
     * <p>Must be a dimension value, which is a floating point number appended with a
     * unit such as <code>"14.5sp"</code>.
     * Available units are: px (pixels), dp (density-independent pixels),
     * sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
     * <p>This is a private symbol.
     * @attr name androidx.cardview:contentPaddingBottom
     */
    public static final int CardView_contentPaddingBottom = 9;

    /**
     * <p>The padding between the card's left edge and the card's contents. The card will ignore the
     * padding and extend under the padding region if is necessary to show shadows.
     *
     * <p>Must be a dimension value, which is a floating point number appended with a
     * unit such as <code>"14.5sp"</code>.
     * Available units are: px (pixels), dp (density-independent pixels),
     * sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
     * <p>This is a private symbol.
     * @attr name androidx.cardview:contentPaddingLeft
     */
    public static final int CardView_contentPaddingLeft = 10;

    /**
     * <p>The padding between the card's right edge and the card's contents. The card will ignore the
     * padding and extend under the padding region if is necessary to show shadows.
     *
     * <p>Must be a dimension value, which is a floating point number appended with a
     * unit such as <code>"14.5sp"</code>.
     * Available units are: px (pixels), dp (density-independent pixels),
     * sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
     * <p>This is a private symbol.
     * @attr name androidx.cardview:contentPaddingRight
     */
    public static final int CardView_contentPaddingRight = 11;

    /**
     * <p>The padding between the card's top edge and the card's contents. The card will ignore the
     * padding and extend under the padding region if is necessary to show shadows.
     *
     * <p>Must be a dimension value, which is a floating point number appended with a
     * unit such as <code>"14.5sp"</code>.
     * Available units are: px (pixels), dp (density-independent pixels),
     * sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
     * <p>This is a private symbol.
     * @attr name androidx.cardview:contentPaddingTop
     */
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}
