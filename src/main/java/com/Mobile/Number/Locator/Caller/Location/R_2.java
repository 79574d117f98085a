/*
 * Holds the integer resource identifiers for this package, grouped into static nested holder
 * classes, one per resource kind. Nothing here computes a value: a caller reads a field such as
 * R_2.layout.main and hands the number to a platform lookup, which resolves it into the actual
 * animation, string, layout or other resource. Every holder is final with a private constructor,
 * as is the outer class, so all access is static. The one internal dependency is in styleable: its
 * int arrays repeat values from attr as literals, and its index constants are positions in those
 * arrays, so the three must change together.
 */
package com.Mobile.Number.Locator.Caller.Location;

/**
 *  Resource identifiers for this package.
 */
public final class R_2 {
  /**
   * Private, so no R_2 instance can be created outside the class; with the class also final, its
   * nested holders are the only members and are reached statically, as in R_2.string.app_name.
   */
  private R_2() {
  }

  /**
   * Identifiers of animation resources. A value is resolved by the platform, for example
   * AnimationUtils.loadAnimation(context, R_2.anim.shaking); the int is not an animation object, a
   * duration or a frame count.
   */
  public static final class anim {
    /**
     * Like every field in this class, this is public static but not final, so it is not a
     * compile-time constant. Java therefore rejects it as a switch case label, so callers compare
     * with if/else. Any assignment to it at run time would also change what every later reader
     * looks up.
     */
    public static int offline_fade = 2130772004;

    public static int shaking = 2130772007;

    public static int zoomin = 2130772008;

    /**
     * Each holder below has the same private, empty constructor, so none of them can be
     * instantiated from outside and their fields are only read statically.
     */
    private anim() {
    }
  }

  /**
   * Identifiers of array resources. The platform turns one into its contents through
   * Resources.getStringArray, getIntArray or obtainTypedArray, depending on what the array holds;
   * the int itself says nothing about length or element type.
   */
  public static final class array {
    /**
     * Values in this holder run without gaps from 2130903040 to 2130903053, fourteen entries in
     * declaration order. Other holders have gaps, so no identifier anywhere should be computed by
     * adding an offset to another.
     */
    public static int array_dot_active = 2130903040;

    public static int array_dot_inactive = 2130903041;

    public static int callerinfoPos = 2130903042;

    public static int locationtype = 2130903043;

    /**
     * Names that come in pairs, such as locationtype with locationvalues, maps with mapvalues and
     * mode with modevalues, are still separate resources with unrelated lengths as far as this
     * class shows. Code that reads one array by an index taken from the other depends on the two
     * resources having equal length.
     */
    public static int locationvalues = 2130903044;

    public static int maps = 2130903045;

    public static int mapvalues = 2130903046;

    public static int mode = 2130903047;

    public static int mode1 = 2130903048;

    public static int mode2 = 2130903049;

    public static int modevalues = 2130903050;

    public static int modevalues1 = 2130903051;

    public static int modevalues2 = 2130903052;

    public static int positionValues = 2130903053;

    private array() {
    }
  }

  /**
   * Identifiers of attributes. There are 66 of them, and each one reappears in exactly one of the
   * three int arrays in styleable: 45 in CountryCodePicker, 12 in SlidingUpPanelLayout and 9 in
   * SmileRating. That is how a view reads its XML attributes by position.
   */
  public static final class attr {
    /**
     * Element 0 of styleable.SmileRating, matching SmileRating_angryColor = 0. The array holds the
     * literal 2130968628 and not a reference to this field, so editing either one leaves the other
     * unchanged.
     */
    public static int angryColor = 2130968628;

    /**
     * First of 45 consecutive values, 2130968714 to 2130968758, that make up
     * styleable.CountryCodePicker in this same order. Its position there is 0, which is the value
     * of CountryCodePicker_ccpDialog_allowSearch.
     */
    public static int ccpDialog_allowSearch = 2130968714;

    public static int ccpDialog_backgroundColor = 2130968715;

    public static int ccpDialog_fastScroller_bubbleColor = 2130968716;

    public static int ccpDialog_fastScroller_bubbleTextAppearance = 2130968717;

    public static int ccpDialog_fastScroller_handleColor = 2130968718;

    public static int ccpDialog_initialScrollToSelection = 2130968719;

    public static int ccpDialog_keyboardAutoPopup = 2130968720;

    public static int ccpDialog_searchEditTextTint = 2130968721;

    public static int ccpDialog_showCloseIcon = 2130968722;

    public static int ccpDialog_showFastScroller = 2130968723;

    public static int ccpDialog_showFlag = 2130968724;

    public static int ccpDialog_showNameCode = 2130968725;

    public static int ccpDialog_showPhoneCode = 2130968726;

    public static int ccpDialog_showTitle = 2130968727;

    public static int ccpDialog_textColor = 2130968728;

    /**
     * 2130968729 − 2130968714 = 15, exactly the index constant
     * CountryCodePicker_ccp_areaCodeDetectedCountry. The same subtraction gives the index of every
     * ccpDialog_ and ccp_ attribute, because their array is one unbroken run.
     */
    public static int ccp_areaCodeDetectedCountry = 2130968729;

    public static int ccp_arrowColor = 2130968730;

    public static int ccp_arrowSize = 2130968731;

    public static int ccp_autoDetectCountry = 2130968732;

    public static int ccp_autoDetectLanguage = 2130968733;

    public static int ccp_autoFormatNumber = 2130968734;

    public static int ccp_clickable = 2130968735;

    public static int ccp_contentColor = 2130968736;

    public static int ccp_countryAutoDetectionPref = 2130968737;

    public static int ccp_countryPreference = 2130968738;

    public static int ccp_customMasterCountries = 2130968739;

    public static int ccp_defaultLanguage = 2130968740;

    public static int ccp_defaultNameCode = 2130968741;

    public static int ccp_defaultPhoneCode = 2130968742;

    public static int ccp_excludedCountries = 2130968743;

    public static int ccp_flagBorderColor = 2130968744;

    public static int ccp_hintExampleNumber = 2130968745;

    public static int ccp_hintExampleNumberType = 2130968746;

    public static int ccp_internationalFormattingOnly = 2130968747;

    public static int ccp_rememberLastSelection = 2130968748;

    public static int ccp_selectionMemoryTag = 2130968749;

    public static int ccp_showArrow = 2130968750;

    /**
     * ccp_showFlag (2130968751) and ccpDialog_showFlag (2130968724) are different attributes that
     * share a suffix. The same holds for showNameCode and showPhoneCode, so the prefix decides
     * which setting is read.
     */
    public static int ccp_showFlag = 2130968751;

    public static int ccp_showFullName = 2130968752;

    public static int ccp_showNameCode = 2130968753;

    public static int ccp_showPhoneCode = 2130968754;

    public static int ccp_textGravity = 2130968755;

    public static int ccp_textSize = 2130968756;

    public static int ccp_useDummyEmojiForPreview = 2130968757;

    /**
     * End of the ccp run: 2130968758 − 2130968714 = 44, the final index of the 45-element
     * CountryCodePicker array.
     */
    public static int ccp_useFlagEmoji = 2130968758;

    /**
     * Unlike the ccp run, SmileRating's nine attributes are scattered (2130968628, 2130968930,
     * 2130969070 and so on). Their index constants therefore cannot be derived by subtraction;
     * drawingColor is index 1 only because it is the second element of that array.
     */
    public static int drawingColor = 2130968930;

    public static int isIndicator = 2130969070;

    public static int normalColor = 2130969295;

    public static int placeHolderBackgroundColor = 2130969331;

    public static int placeHolderSmileColor = 2130969332;

    public static int showLine = 2130969443;

    public static int textNonSelectionColor = 2130969562;

    public static int textSelectionColor = 2130969563;

    /**
     * Start of a second unbroken run, 2130969626 to 2130969637, which forms
     * styleable.SlidingUpPanelLayout in the same order. Here index = value − 2130969626, so
     * umanoShadowHeight at 2130969637 is index 11.
     */
    public static int umanoAnchorPoint = 2130969626;

    public static int umanoClipPanel = 2130969627;

    public static int umanoDragView = 2130969628;

    public static int umanoFadeColor = 2130969629;

    public static int umanoFlingVelocity = 2130969630;

    public static int umanoInitialState = 2130969631;

    public static int umanoOverlay = 2130969632;

    public static int umanoPanelHeight = 2130969633;

    public static int umanoParallaxOffset = 2130969634;

    public static int umanoScrollInterpolator = 2130969635;

    public static int umanoScrollableView = 2130969636;

    public static int umanoShadowHeight = 2130969637;

    private attr() {
    }
  }

  /**
   * Identifiers of color resources, not packed color values. Resolve one with Resources.getColor
   * or ContextCompat.getColor before passing it to a method that takes a color int; passed
   * straight through, the identifier's bits would be drawn as the color.
   */
  public static final class color {
    /**
     * After BlackRed and Green the values jump to 2131099679 for apptheme_color. Identifiers in
     * this holder are not contiguous, so no color id can be reached by arithmetic on another.
     */
    public static int BlackRed = 2131099648;

    public static int Green = 2131099649;

    public static int apptheme_color = 2131099679;

    public static int back1 = 2131099680;

    /**
     * The drawable holder also has a bg_main, with the different value 2131230873. Both are plain
     * ints, so the compiler accepts either wherever one is expected, and only the holder named in
     * the reference selects the resource.
     */
    public static int bg_main = 2131099685;

    public static int bg_native_assets_container = 2131099686;

    public static int black = 2131099687;

    public static int button_back = 2131099698;

    public static int button_green = 2131099699;

    public static int colorAccent = 2131099707;

    public static int colorPrimary = 2131099708;

    public static int colorPrimaryDark = 2131099709;

    public static int country_select = 2131099721;

    public static int defaultBorderFlagColor = 2131099722;

    public static int defaultContentColor = 2131099723;

    /**
     * The four dot_dark_screen values (2131099766–2131099769) sit directly before the four
     * dot_light_screen values (2131099770–2131099773). Adjacency is the only link between them in
     * this class; it does not make them a pair.
     */
    public static int dot_dark_screen1 = 2131099766;

    public static int dot_dark_screen2 = 2131099767;

    public static int dot_dark_screen3 = 2131099768;

    public static int dot_dark_screen4 = 2131099769;

    public static int dot_light_screen1 = 2131099770;

    public static int dot_light_screen2 = 2131099771;

    public static int dot_light_screen3 = 2131099772;

    public static int dot_light_screen4 = 2131099773;

    public static int download_color = 2131099774;

    public static int grey = 2131099779;

    public static int lightgray = 2131099782;

    public static int list_box = 2131099783;

    public static int mainbackcolor = 2131099784;

    public static int mnlcolor = 2131099819;

    public static int name_cb = 2131099871;

    public static int namecolor = 2131099872;

    public static int number_cb = 2131099876;

    public static int orange = 2131099877;

    public static int place_thick = 2131099878;

    public static int place_thin = 2131099879;

    public static int places_text = 2131099880;

    public static int pressed_bg = 2131099881;

    public static int test = 2131099903;

    public static int text_co = 2131099906;

    public static int transparent = 2131099909;

    public static int transparent_n = 2131099910;

    public static int ussdcolor = 2131099911;

    public static int white = 2131099912;

    public static int whitewant = 2131099913;

    private color() {
    }
  }

  /**
   * Identifiers of dimension resources, not sizes in pixels or dp. Resources.getDimension returns
   * a float in pixels, getDimensionPixelSize rounds and gives at least 1 for a non-zero size, and
   * getDimensionPixelOffset truncates, so the chosen getter changes the result by up to a pixel.
   */
  public static final class dimen {
    public static int actionbar_tab_text_size = 2131165266;

    public static int activity_horizontal_margin = 2131165267;

    public static int activity_vertical_margin = 2131165268;

    public static int desc_padding = 2131165285;

    public static int dots_height = 2131165335;

    public static int dots_margin_bottom = 2131165336;

    public static int downloads_large = 2131165337;

    public static int downloads_norm = 2131165338;

    public static int downloads_xlarge = 2131165339;

    public static int fab_margin = 2131165340;

    public static int google_1x = 2131165352;

    public static int img_width_height = 2131165360;

    public static int slide_desc = 2131165609;

    public static int slide_title = 2131165610;

    /**
     * When one of the text_size entries is applied to a TextView, remember that setTextSize(float)
     * treats its argument as sp. A pixel value from getDimension should go through
     * setTextSize(TypedValue.COMPLEX_UNIT_PX, size), or the text is scaled twice.
     */
    public static int text_size_large = 2131165628;

    public static int text_size_nor = 2131165629;

    public static int xlarge_text_size = 2131165638;

    private dimen() {
    }
  }

  /**
   * Identifiers of drawable resources, accepted directly by calls such as
   * ImageView.setImageResource or resolved with ContextCompat.getDrawable. The int gives no hint
   * of the drawable's kind or intrinsic size.
   */
  public static final class drawable {
    /**
     * Entries are ordered as strings, so a10 to a16 come before a2 and get smaller values
     * (2131230726–2131230732, against 2131230733 for a2_callerlocation). Value order here does not
     * follow the numeric suffix.
     */
    public static int a10_transparent = 2131230726;

    public static int a11_hdwall = 2131230727;

    public static int a12_couplesuits = 2131230728;

    public static int a13_screenrecord = 2131230729;

    public static int a14_borderlight = 2131230730;

    public static int a15_flashonclap = 2131230731;

    public static int a16_colorcall = 2131230732;

    public static int a2_callerlocation = 2131230733;

    public static int a3_nameringtone = 2131230734;

    public static int a4_gps = 2131230735;

    public static int a5_musicringtones = 2131230736;

    public static int a6_manphoto = 2131230737;

    public static int a7_callerspeaker = 2131230738;

    public static int a8_bestpiano = 2131230739;

    /**
     * After a9_waterfall at 2131230740 the next value is 2131230820 for above_shadow, a gap of 80.
     * Stepping from one drawable id to the next by adding one does not work in this holder.
     */
    public static int a9_waterfall = 2131230740;

    public static int above_shadow = 2131230820;

    public static int ad = 2131230821;

    public static int ad_1 = 2131230822;

    public static int ad_2 = 2131230823;

    public static int ad_3 = 2131230824;

    public static int ad_btn = 2131230825;

    public static int ad_native = 2131230826;

    public static int add_searcheasy = 2131230827;

    public static int addcnts = 2131230828;

    public static int addresssearch_n = 2131230829;

    public static int ads = 2131230833;

    public static int ads_bg1 = 2131230834;

    public static int ads_bg_app = 2131230835;

    public static int ads_bg_not_used = 2131230836;

    public static int ads_native = 2131230837;

    public static int aircel = 2131230838;

    public static int airtel = 2131230839;

    public static int allow = 2131230840;

    public static int allow_one = 2131230841;

    public static int applock = 2131230842;

    public static int apptheme_btn_radio_holo_light = 2131230843;

    public static int apptheme_btn_radio_off_disabled_focused_holo_light = 2131230844;

    public static int apptheme_btn_radio_off_disabled_holo_light = 2131230845;

    public static int apptheme_btn_radio_off_focused_holo_light = 2131230846;

    public static int apptheme_btn_radio_off_holo_light = 2131230847;

    public static int apptheme_btn_radio_off_pressed_holo_light = 2131230848;

    public static int apptheme_btn_radio_on_disabled_focused_holo_light = 2131230849;

    public static int apptheme_btn_radio_on_disabled_holo_light = 2131230850;

    public static int apptheme_btn_radio_on_focused_holo_light = 2131230851;

    public static int apptheme_btn_radio_on_holo_light = 2131230852;

    public static int apptheme_btn_radio_on_pressed_holo_light = 2131230853;

    public static int apptheme_rate_star_small_half_holo_dark = 2131230854;

    public static int apptheme_rate_star_small_off_holo_dark = 2131230855;

    public static int apptheme_rate_star_small_on_holo_dark = 2131230856;

    public static int apptheme_ratingbar_small_holo_light = 2131230857;

    public static int areacode = 2131230858;

    public static int arrow = 2131230859;

    public static int arrow1 = 2131230860;

    public static int back_arrow_native = 2131230863;

    public static int back_arrow_native1 = 2131230864;

    public static int backbg1 = 2131230865;

    public static int baseline_file_download_done_24 = 2131230866;

    public static int below_shadow = 2131230867;

    public static int bg = 2131230868;

    public static int bg1 = 2131230869;

    public static int bg2 = 2131230870;

    public static int bg_banner = 2131230871;

    public static int bg_camera = 2131230872;

    public static int bg_main = 2131230873;

    public static int bg_native = 2131230874;

    public static int bg_three = 2131230875;

    public static int bgr = 2131230876;

    public static int black1 = 2131230877;

    public static int blackbg = 2131230878;

    public static int blackbg1 = 2131230879;

    public static int blackrating = 2131230880;

    public static int block = 2131230881;

    public static int blockpop = 2131230882;

    public static int browser = 2131230883;

    public static int bsnl = 2131230884;

    public static int bsnlcdma = 2131230885;

    public static int bsnlgsm = 2131230886;

    public static int btn = 2131230887;

    public static int btn2 = 2131230888;

    public static int btn_back_new = 2131230889;

    public static int btn_bg_ad = 2131230890;

    public static int btn_c_test = 2131230891;

    public static int btn_compass = 2131230896;

    public static int btn_grey = 2131230897;

    public static int btn_grey_d = 2131230898;

    public static int btn_orange = 2131230899;

    public static int btn_searcheasy = 2131230904;

    public static int btn_white = 2131230905;

    public static int btn_white_d = 2131230906;

    public static int btnbkground = 2131230907;

    public static int button = 2131230908;

    public static int button_back = 2131230909;

    public static int button_more = 2131230910;

    public static int button_native = 2131230911;

    public static int buttona = 2131230912;

    public static int buttonthik = 2131230913;

    public static int call = 2131230914;

    public static int call_bg = 2131230915;

    public static int call_contact = 2131230916;

    public static int call_s = 2131230917;

    public static int call_searcheasy = 2131230918;

    public static int callblock_n = 2131230919;

    public static int callblock_searcheasy = 2131230920;

    public static int calleban = 2131230921;

    public static int caller1 = 2131230922;

    public static int callernameanoouncerad = 2131230923;

    public static int callertitle = 2131230924;

    public static int calllllll = 2131230925;

    public static int calllogs = 2131230926;

    public static int callpop = 2131230927;

    /**
     * The three ccp_ drawables are ordinary drawable identifiers. They are unrelated to the ccp_
     * attribute values in attr, which lie in a different range.
     */
    public static int ccp_down_arrow = 2131230928;

    public static int ccp_ic_arrow_drop_down = 2131230929;

    public static int ccp_selectable_bg = 2131230930;

    public static int circle = 2131230931;

    public static int close = 2131230932;

    public static int close1 = 2131230933;

    public static int close_ad1 = 2131230934;

    public static int close_ad2 = 2131230935;

    public static int close_ad3 = 2131230936;

    public static int close_ads_new = 2131230937;

    public static int close_p = 2131230938;

    public static int close_rate = 2131230939;

    public static int close_rate_new = 2131230940;

    public static int closeautostart = 2131230941;

    public static int closenew = 2131230942;

    public static int compass = 2131230962;

    public static int compasstitle = 2131230963;

    public static int contact = 2131230964;

    public static int contacts = 2131230965;

    public static int contacts_n = 2131230966;

    public static int contactsaved = 2131230967;

    public static int continue1 = 2131230968;

    public static int conts = 2131230969;

    public static int copy = 2131230970;

    public static int copy_contact = 2131230971;

    public static int country = 2131230972;

    public static int country_btn = 2131230973;

    public static int country_layout_pick = 2131230974;

    public static int cover_stub = 2131230975;

    public static int currentlocation_n = 2131230976;

    public static int datacom = 2131230977;

    public static int deletebutton = 2131230978;

    public static int directionssss = 2131230984;

    public static int dots = 2131230985;

    public static int download_app = 2131230986;

    public static int etisalatindia = 2131230987;

    public static int facebook = 2131230988;

    public static int fb = 2131230991;

    public static int fg_shimmer = 2131230992;

    /**
     * The flag_ entries run from 2131230993 (afghanistan) to 2131231239 (zimbabwe) without gaps:
     * 247 values ordered by field name. A value's position in this run is alphabetical rank, not
     * any dialling or country code.
     */
    public static int flag_afghanistan = 2131230993;

    public static int flag_aland = 2131230994;

    public static int flag_albania = 2131230995;

    public static int flag_algeria = 2131230996;

    public static int flag_american_samoa = 2131230997;

    public static int flag_andorra = 2131230998;

    public static int flag_angola = 2131230999;

    public static int flag_anguilla = 2131231000;

    public static int flag_antarctica = 2131231001;

    public static int flag_antigua_and_barbuda = 2131231002;

    public static int flag_argentina = 2131231003;

    public static int flag_armenia = 2131231004;

    public static int flag_aruba = 2131231005;

    public static int flag_australia = 2131231006;

    public static int flag_austria = 2131231007;

    public static int flag_azerbaijan = 2131231008;

    public static int flag_bahamas = 2131231009;

    public static int flag_bahrain = 2131231010;

    public static int flag_bangladesh = 2131231011;

    public static int flag_barbados = 2131231012;

    public static int flag_belarus = 2131231013;

    public static int flag_belgium = 2131231014;

    public static int flag_belize = 2131231015;

    public static int flag_benin = 2131231016;

    public static int flag_bermuda = 2131231017;

    public static int flag_bhutan = 2131231018;

    public static int flag_bolivia = 2131231019;

    public static int flag_bosnia = 2131231020;

    public static int flag_botswana = 2131231021;

    public static int flag_brazil = 2131231022;

    public static int flag_british_indian_ocean_territory = 2131231023;

    public static int flag_british_virgin_islands = 2131231024;

    public static int flag_brunei = 2131231025;

    public static int flag_bulgaria = 2131231026;

    public static int flag_burkina_faso = 2131231027;

    public static int flag_burundi = 2131231028;

    public static int flag_cambodia = 2131231029;

    public static int flag_cameroon = 2131231030;

    public static int flag_canada = 2131231031;

    public static int flag_cape_verde = 2131231032;

    public static int flag_cayman_islands = 2131231033;

    public static int flag_central_african_republic = 2131231034;

    public static int flag_chad = 2131231035;

    public static int flag_chile = 2131231036;

    public static int flag_china = 2131231037;

    public static int flag_christmas_island = 2131231038;

    public static int flag_cocos = 2131231039;

    public static int flag_colombia = 2131231040;

    public static int flag_comoros = 2131231041;

    public static int flag_cook_islands = 2131231042;

    public static int flag_costa_rica = 2131231043;

    public static int flag_cote_divoire = 2131231044;

    public static int flag_croatia = 2131231045;

    public static int flag_cuba = 2131231046;

    public static int flag_curacao = 2131231047;

    public static int flag_cyprus = 2131231048;

    public static int flag_czech_republic = 2131231049;

    public static int flag_democratic_republic_of_the_congo = 2131231050;

    public static int flag_denmark = 2131231051;

    public static int flag_djibouti = 2131231052;

    public static int flag_dominica = 2131231053;

    public static int flag_dominican_republic = 2131231054;

    public static int flag_ecuador = 2131231055;

    public static int flag_egypt = 2131231056;

    public static int flag_el_salvador = 2131231057;

    public static int flag_equatorial_guinea = 2131231058;

    public static int flag_eritrea = 2131231059;

    public static int flag_estonia = 2131231060;

    public static int flag_ethiopia = 2131231061;

    public static int flag_falkland_islands = 2131231062;

    public static int flag_faroe_islands = 2131231063;

    public static int flag_fiji = 2131231064;

    public static int flag_finland = 2131231065;

    public static int flag_france = 2131231066;

    public static int flag_french_polynesia = 2131231067;

    public static int flag_gabon = 2131231068;

    public static int flag_gambia = 2131231069;

    public static int flag_georgia = 2131231070;

    public static int flag_germany = 2131231071;

    public static int flag_ghana = 2131231072;

    public static int flag_gibraltar = 2131231073;

    public static int flag_greece = 2131231074;

    public static int flag_greenland = 2131231075;

    public static int flag_grenada = 2131231076;

    public static int flag_guadeloupe = 2131231077;

    public static int flag_guam = 2131231078;

    public static int flag_guatemala = 2131231079;

    public static int flag_guernsey = 2131231080;

    public static int flag_guinea = 2131231081;

    public static int flag_guinea_bissau = 2131231082;

    public static int flag_guyana = 2131231083;

    public static int flag_guyane = 2131231084;

    public static int flag_haiti = 2131231085;

    public static int flag_honduras = 2131231086;

    public static int flag_hong_kong = 2131231087;

    public static int flag_hungary = 2131231088;

    public static int flag_iceland = 2131231089;

    public static int flag_india = 2131231090;

    public static int flag_indonesia = 2131231091;

    public static int flag_iran = 2131231092;

    public static int flag_iraq = 2131231093;

    /**
     * flag_iraq and flag_iraq_new are distinct entries (2131231093 and 2131231094), as are
     * flag_serbia and flag_serbia_and_montenegro. Which name a caller uses decides which image is
     * shown.
     */
    public static int flag_iraq_new = 2131231094;

    public static int flag_ireland = 2131231095;

    public static int flag_isleof_man = 2131231096;

    public static int flag_israel = 2131231097;

    public static int flag_italy = 2131231098;

    public static int flag_jamaica = 2131231099;

    public static int flag_japan = 2131231100;

    public static int flag_jersey = 2131231101;

    public static int flag_jordan = 2131231102;

    public static int flag_kazakhstan = 2131231103;

    public static int flag_kenya = 2131231104;

    public static int flag_kiribati = 2131231105;

    public static int flag_kosovo = 2131231106;

    public static int flag_kuwait = 2131231107;

    public static int flag_kyrgyzstan = 2131231108;

    public static int flag_laos = 2131231109;

    public static int flag_latvia = 2131231110;

    public static int flag_lebanon = 2131231111;

    public static int flag_lesotho = 2131231112;

    public static int flag_liberia = 2131231113;

    public static int flag_libya = 2131231114;

    public static int flag_liechtenstein = 2131231115;

    public static int flag_lithuania = 2131231116;

    public static int flag_luxembourg = 2131231117;

    public static int flag_macao = 2131231118;

    public static int flag_macedonia = 2131231119;

    public static int flag_madagascar = 2131231120;

    public static int flag_malawi = 2131231121;

    public static int flag_malaysia = 2131231122;

    public static int flag_maldives = 2131231123;

    public static int flag_mali = 2131231124;

    public static int flag_malta = 2131231125;

    public static int flag_marshall_islands = 2131231126;

    public static int flag_martinique = 2131231127;

    public static int flag_mauritania = 2131231128;

    public static int flag_mauritius = 2131231129;

    public static int flag_mexico = 2131231130;

    public static int flag_micronesia = 2131231131;

    public static int flag_moldova = 2131231132;

    public static int flag_monaco = 2131231133;

    public static int flag_mongolia = 2131231134;

    public static int flag_montserrat = 2131231135;

    public static int flag_morocco = 2131231136;

    public static int flag_mozambique = 2131231137;

    public static int flag_myanmar = 2131231138;

    public static int flag_namibia = 2131231139;

    public static int flag_nauru = 2131231140;

    public static int flag_nepal = 2131231141;

    public static int flag_netherlands = 2131231142;

    public static int flag_netherlands_antilles = 2131231143;

    public static int flag_new_caledonia = 2131231144;

    public static int flag_new_zealand = 2131231145;

    public static int flag_nicaragua = 2131231146;

    public static int flag_niger = 2131231147;

    public static int flag_nigeria = 2131231148;

    public static int flag_niue = 2131231149;

    public static int flag_norfolk_island = 2131231150;

    public static int flag_north_korea = 2131231151;

    public static int flag_northern_mariana_islands = 2131231152;

    public static int flag_norway = 2131231153;

    public static int flag_of_montenegro = 2131231154;

    public static int flag_oman = 2131231155;

    public static int flag_pakistan = 2131231156;

    public static int flag_palau = 2131231157;

    public static int flag_palestine = 2131231158;

    public static int flag_panama = 2131231159;

    public static int flag_papua_new_guinea = 2131231160;

    public static int flag_paraguay = 2131231161;

    public static int flag_peru = 2131231162;

    public static int flag_philippines = 2131231163;

    public static int flag_pitcairn_islands = 2131231164;

    public static int flag_poland = 2131231165;

    public static int flag_portugal = 2131231166;

    public static int flag_puerto_rico = 2131231167;

    public static int flag_qatar = 2131231168;

    public static int flag_republic_of_the_congo = 2131231169;

    public static int flag_romania = 2131231170;

    public static int flag_russian_federation = 2131231171;

    public static int flag_rwanda = 2131231172;

    public static int flag_saint_barthelemy = 2131231173;

    public static int flag_saint_helena = 2131231174;

    public static int flag_saint_kitts_and_nevis = 2131231175;

    public static int flag_saint_lucia = 2131231176;

    public static int flag_saint_martin = 2131231177;

    public static int flag_saint_pierre = 2131231178;

    public static int flag_saint_vicent_and_the_grenadines = 2131231179;

    public static int flag_samoa = 2131231180;

    public static int flag_san_marino = 2131231181;

    public static int flag_sao_tome_and_principe = 2131231182;

    public static int flag_saudi_arabia = 2131231183;

    public static int flag_senegal = 2131231184;

    public static int flag_serbia = 2131231185;

    public static int flag_serbia_and_montenegro = 2131231186;

    public static int flag_seychelles = 2131231187;

    public static int flag_sierra_leone = 2131231188;

    public static int flag_singapore = 2131231189;

    public static int flag_sint_maarten = 2131231190;

    public static int flag_slovakia = 2131231191;

    public static int flag_slovenia = 2131231192;

    public static int flag_soloman_islands = 2131231193;

    public static int flag_somalia = 2131231194;

    public static int flag_south_africa = 2131231195;

    public static int flag_south_georgia = 2131231196;

    public static int flag_south_korea = 2131231197;

    public static int flag_south_sudan = 2131231198;

    public static int flag_soviet_union = 2131231199;

    public static int flag_spain = 2131231200;

    public static int flag_sri_lanka = 2131231201;

    public static int flag_sudan = 2131231202;

    public static int flag_suriname = 2131231203;

    public static int flag_swaziland = 2131231204;

    public static int flag_sweden = 2131231205;

    public static int flag_switzerland = 2131231206;

    public static int flag_syria = 2131231207;

    public static int flag_taiwan = 2131231208;

    public static int flag_tajikistan = 2131231209;

    public static int flag_tanzania = 2131231210;

    public static int flag_thailand = 2131231211;

    public static int flag_tibet = 2131231212;

    public static int flag_timor_leste = 2131231213;

    public static int flag_togo = 2131231214;

    public static int flag_tokelau = 2131231215;

    public static int flag_tonga = 2131231216;

    /**
     * flag_transparent sits inside the flag_ run at 2131231217 but names no country. A loop over
     * every flag_ field by name would include it along with the country flags.
     */
    public static int flag_transparent = 2131231217;

    public static int flag_trinidad_and_tobago = 2131231218;

    public static int flag_tunisia = 2131231219;

    public static int flag_turkey = 2131231220;

    public static int flag_turkmenistan = 2131231221;

    public static int flag_turks_and_caicos_islands = 2131231222;

    public static int flag_tuvalu = 2131231223;

    public static int flag_uae = 2131231224;

    public static int flag_uganda = 2131231225;

    public static int flag_ukraine = 2131231226;

    public static int flag_united_kingdom = 2131231227;

    public static int flag_united_states_of_america = 2131231228;

    public static int flag_uruguay = 2131231229;

    public static int flag_us_virgin_islands = 2131231230;

    public static int flag_uzbekistan = 2131231231;

    public static int flag_vanuatu = 2131231232;

    public static int flag_vatican_city = 2131231233;

    public static int flag_venezuela = 2131231234;

    public static int flag_vietnam = 2131231235;

    public static int flag_wallis_and_futuna = 2131231236;

    public static int flag_yemen = 2131231237;

    public static int flag_zambia = 2131231238;

    public static int flag_zimbabwe = 2131231239;

    public static int followuson = 2131231240;

    public static int framesanim = 2131231241;

    public static int framesbang = 2131231242;

    /**
     * Ordered as strings: g1 is 2131231243, but g2 is 2131231250, after g10 to g15. The same holds
     * for gb1 to gb16 and s0 to s11 below, so a numbered sequence built from these fields has to
     * list them by name, not by value.
     */
    public static int g1 = 2131231243;

    public static int g10 = 2131231244;

    public static int g11 = 2131231245;

    public static int g12 = 2131231246;

    public static int g13 = 2131231247;

    public static int g14 = 2131231248;

    public static int g15 = 2131231249;

    public static int g2 = 2131231250;

    public static int g3 = 2131231251;

    public static int g4 = 2131231252;

    public static int g5 = 2131231253;

    public static int g6 = 2131231254;

    public static int g7 = 2131231255;

    public static int g8 = 2131231256;

    public static int g9 = 2131231257;

    public static int gb1 = 2131231258;

    public static int gb10 = 2131231259;

    public static int gb11 = 2131231260;

    public static int gb12 = 2131231261;

    public static int gb13 = 2131231262;

    public static int gb14 = 2131231263;

    public static int gb15 = 2131231264;

    public static int gb16 = 2131231265;

    public static int gb2 = 2131231266;

    public static int gb3 = 2131231267;

    public static int gb4 = 2131231268;

    public static int gb5 = 2131231269;

    public static int gb6 = 2131231270;

    public static int gb7 = 2131231271;

    public static int gb8 = 2131231272;

    public static int gb9 = 2131231273;

    public static int googlenormal_n = 2131231276;

    public static int googleplay = 2131231277;

    public static int googleplus = 2131231278;

    public static int googlesatellite_n = 2131231279;

    public static int gps_new = 2131231280;

    public static int gpsad = 2131231281;

    public static int gpsnativebannermnl = 2131231282;

    public static int home = 2131231283;

    public static int ic_action_add_person = 2131231284;

    public static int ic_action_full_screen = 2131231285;

    public static int ic_action_good = 2131231286;

    public static int ic_action_share = 2131231287;

    public static int ic_backspace_black_24dp = 2131231288;

    public static int ic_clear_black_24dp = 2131231289;

    public static int ic_close2 = 2131231291;

    public static int ic_launcher = 2131231293;

    public static int ic_menu_camera = 2131231294;

    public static int ic_stat_onesignal_default = 2131231300;

    public static int icon = 2131231301;

    public static int icon_stub = 2131231302;

    public static int idea = 2131231303;

    public static int img = 2131231304;

    public static int in = 2131231305;

    public static int install = 2131231306;

    public static int installnow = 2131231307;

    public static int installnow1 = 2131231308;

    public static int installnow2 = 2131231309;

    public static int invalid = 2131231310;

    public static int isdcode_easy = 2131231311;

    public static int isdcodes_n = 2131231312;

    public static int item_bg_new = 2131231313;

    public static int item_bg_white = 2131231314;

    public static int jio = 2131231315;

    public static int lang_sele_bg = 2131231316;

    public static int letsgo = 2131231317;

    public static int loading_new = 2131231318;

    public static int loopmobile = 2131231319;

    public static int maintitle = 2131231320;

    public static int map_view = 2131231321;

    public static int message_s = 2131231332;

    public static int message_searcheasy = 2131231333;

    public static int miscall = 2131231334;

    public static int mobilefind = 2131231335;

    public static int moblink = 2131231336;

    public static int more = 2131231337;

    public static int more1 = 2131231338;

    public static int more2 = 2131231339;

    public static int moreapps = 2131231340;

    public static int moreicon = 2131231341;

    public static int mtnldolphin = 2131231342;

    public static int mtsindia = 2131231353;

    public static int mybutton = 2131231354;

    public static int name = 2131231355;

    public static int new_tut_bg = 2131231357;

    public static int nextpurple = 2131231358;

    public static int nextyellow = 2131231359;

    public static int no = 2131231360;

    public static int nosearches = 2131231361;

    public static int off = 2131231374;

    public static int offlineads = 2131231377;

    public static int offlineads_down = 2131231378;

    public static int ok = 2131231379;

    public static int on = 2131231380;

    public static int out = 2131231381;

    public static int perm1 = 2131231382;

    public static int permi1 = 2131231383;

    public static int permi2 = 2131231384;

    public static int permi3 = 2131231385;

    public static int pgoogle = 2131231386;

    public static int phone_contact = 2131231387;

    public static int phone_perm = 2131231388;

    public static int pingcdma = 2131231389;

    public static int plus = 2131231390;

    public static int pop_background = 2131231391;

    public static int popb_search_easy = 2131231392;

    public static int popbackground = 2131231393;

    public static int popprofile = 2131231394;

    public static int popupbgcustom = 2131231395;

    public static int profile_recent = 2131231396;

    public static int rate = 2131231397;

    public static int rate_bg = 2131231398;

    public static int rate_bg1 = 2131231399;

    public static int rate_bg2 = 2131231400;

    public static int rateapp = 2131231401;

    public static int ratingbar = 2131231402;

    public static int ratingbar_empty = 2131231403;

    public static int ratingbar_empty_new = 2131231404;

    public static int ratingbar_filled = 2131231405;

    public static int ratingbar_filled_new = 2131231406;

    public static int ratingbar_new = 2131231407;

    public static int recent = 2131231408;

    public static int recentsearchimage = 2131231409;

    public static int recom = 2131231410;

    public static int reliancejio = 2131231411;

    public static int reliancemobilecdma = 2131231412;

    public static int reliancemobilegsm = 2131231413;

    public static int s0 = 2131231414;

    public static int s1 = 2131231415;

    public static int s10 = 2131231416;

    public static int s11 = 2131231417;

    public static int s2 = 2131231418;

    public static int s3 = 2131231419;

    public static int s4 = 2131231420;

    public static int s5 = 2131231421;

    public static int s6 = 2131231422;

    public static int s7 = 2131231423;

    public static int s8 = 2131231424;

    public static int s9 = 2131231425;

    public static int screen1bg1new = 2131231426;

    public static int screen1close = 2131231427;

    public static int screen1close1 = 2131231428;

    public static int screen1unknown = 2131231429;

    public static int screen1unknown1 = 2131231430;

    public static int screen2bg2new = 2131231431;

    public static int search = 2131231432;

    public static int search_contact = 2131231433;

    public static int search_corner = 2131231434;

    public static int searcheasy = 2131231435;

    public static int searchnew = 2131231436;

    public static int searchnumber = 2131231437;

    public static int searchnumber_n = 2131231438;

    public static int searchpop = 2131231439;

    public static int seondtimemobile = 2131231440;

    public static int settings_cn = 2131231441;

    public static int settingsnew = 2131231442;

    public static int shape = 2131231443;

    public static int share = 2131231444;

    public static int shareaddress = 2131231445;

    public static int sharemylocation = 2131231446;

    public static int shimmer_bg = 2131231447;

    public static int smallbg = 2131231448;

    public static int smallbg1 = 2131231449;

    public static int smspop = 2131231450;

    public static int source = 2131231451;

    public static int spicecommunications = 2131231452;

    public static int splash = 2131231453;

    public static int standardmode_n = 2131231454;

    public static int star12 = 2131231455;

    public static int star_selected = 2131231456;

    public static int star_unselected = 2131231457;

    public static int starr2 = 2131231458;

    public static int start = 2131231459;

    public static int stdcode_easy = 2131231460;

    public static int stdcodes_n = 2131231461;

    public static int stel = 2131231462;

    public static int steptwo = 2131231463;

    public static int submit = 2131231464;

    public static int submit_rate = 2131231465;

    public static int t1 = 2131231466;

    public static int t2 = 2131231467;

    public static int t3 = 2131231468;

    public static int t4 = 2131231469;

    public static int tatadocomo = 2131231470;

    public static int tataindicom = 2131231471;

    public static int telenor = 2131231472;

    public static int text_border_gray = 2131231475;

    public static int thankyoutxt = 2131231476;

    public static int title = 2131231477;

    public static int titlebg_native = 2131231478;

    public static int titlebg_native1 = 2131231479;

    public static int toastanim = 2131231480;

    public static int topcornerbackground = 2131231483;

    public static int trackpop = 2131231484;

    public static int traffic = 2131231485;

    public static int ttewntyfour = 2131231486;

    public static int tutorial_bg_ad_new = 2131231487;

    public static int twitter = 2131231488;

    public static int ufone = 2131231489;

    public static int uninor = 2131231490;

    public static int unknown_easy = 2131231491;

    public static int ussd_img = 2131231492;

    public static int vi = 2131231493;

    public static int videoconmobile = 2131231494;

    public static int view = 2131231495;

    public static int virginmobilecdma = 2131231496;

    public static int virginmobilegsm = 2131231497;

    public static int vodafone = 2131231498;

    public static int warid = 2131231499;

    public static int whitebg = 2131231500;

    public static int whitebg1 = 2131231501;

    public static int whiterating = 2131231502;

    public static int yes = 2131231503;

    public static int yesepage = 2131231504;

    public static int zong = 2131231505;

    private drawable() {
    }
  }

  /**
   * Identifiers that label views and other elements. They are compared, not loaded: findViewById
   * searches a view tree for the view carrying this number and returns null when none carries it,
   * for example when the wrong layout was inflated.
   */
  public static final class id {
    /**
     * Names starting with an upper-case letter, including mixed-case ones like Callername and
     * LinearLayout01, take the lowest values here, 2131296256 to 2131296338; aboutus opens the
     * lower-case names at 2131296339. Gaps occur even among these (ARABIC is 2131296258, not
     * 2131296257).
     */
    public static int AFRIKAANS = 2131296256;

    public static int ARABIC = 2131296258;

    public static int BENGALI = 2131296259;

    public static int CENTER = 2131296262;

    public static int CHINESE_SIMPLIFIED = 2131296263;

    public static int CHINESE_TRADITIONAL = 2131296264;

    public static int CZECH = 2131296266;

    public static int Callername = 2131296267;

    public static int DANISH = 2131296268;

    public static int DUTCH = 2131296269;

    public static int ENGLISH = 2131296270;

    public static int FARSI = 2131296271;

    public static int FIXED_LINE = 2131296272;

    public static int FIXED_LINE_OR_MOBILE = 2131296273;

    public static int FRENCH = 2131296274;

    public static int FirstFragment = 2131296276;

    public static int GERMAN = 2131296277;

    public static int GREEK = 2131296278;

    public static int GUJARATI = 2131296279;

    public static int HEBREW = 2131296280;

    public static int HINDI = 2131296281;

    public static int INDONESIA = 2131296282;

    public static int ITALIAN = 2131296283;

    public static int ImageViewPreview = 2131296284;

    public static int JAPANESE = 2131296285;

    public static int KOREAN = 2131296286;

    public static int LEFT = 2131296287;

    public static int LOCALE_NETWORK = 2131296288;

    public static int LOCALE_NETWORK_SIM = 2131296289;

    public static int LOCALE_ONLY = 2131296290;

    public static int LOCALE_SIM = 2131296291;

    public static int LOCALE_SIM_NETWORK = 2131296292;

    public static int LinearLayout01 = 2131296293;

    public static int MOBILE = 2131296295;

    public static int NETWORK_LOCALE = 2131296296;

    public static int NETWORK_LOCALE_SIM = 2131296297;

    public static int NETWORK_ONLY = 2131296298;

    public static int NETWORK_SIM = 2131296299;

    public static int NETWORK_SIM_LOCALE = 2131296300;

    public static int Networkid = 2131296302;

    public static int PAGER = 2131296303;

    public static int PERSONAL_NUMBER = 2131296304;

    public static int POLISH = 2131296305;

    public static int PORTUGUESE = 2131296306;

    public static int PREMIUM_RATE = 2131296307;

    public static int PUNJABI = 2131296308;

    public static int RIGHT = 2131296309;

    public static int RUSSIAN = 2131296310;

    public static int SHARED_COST = 2131296311;

    public static int SIM_LOCALE = 2131296316;

    public static int SIM_LOCALE_NETWORK = 2131296317;

    public static int SIM_NETWORK = 2131296318;

    public static int SIM_NETWORK_LOCALE = 2131296319;

    public static int SIM_ONLY = 2131296320;

    public static int SLOVAK = 2131296321;

    public static int SPANISH = 2131296322;

    public static int SWEDISH = 2131296323;

    public static int SecondFragment = 2131296325;

    public static int Stateid = 2131296326;

    public static int TOLL_FREE = 2131296327;

    public static int TURKISH = 2131296330;

    public static int UAN = 2131296331;

    public static int UKRAINIAN = 2131296332;

    public static int UNKNOWN = 2131296333;

    public static int URDU = 2131296334;

    public static int UZBEK = 2131296335;

    public static int VIETNAMESE = 2131296336;

    public static int VOICEMAIL = 2131296337;

    public static int VOIP = 2131296338;

    public static int aboutus = 2131296339;

    /**
     * Separate from the ids FirstFragment (2131296276) and SecondFragment (2131296325); the
     * reverse action is 2131296376. All of these are ints, so passing a destination id where an
     * action id is expected compiles without complaint.
     */
    public static int action_FirstFragment_to_SecondFragment = 2131296375;

    public static int action_SecondFragment_to_FirstFragment = 2131296376;

    public static int action_settings = 2131296393;

    public static int activity_main = 2131296397;

    /**
     * ad1 to ad15 follow the same string order as the drawables: ad10 to ad15
     * (2131296399–2131296404) come before ad2 (2131296405). The tv1, tv11, tv2, tv21 entries below
     * behave the same way.
     */
    public static int ad1 = 2131296398;

    public static int ad10 = 2131296399;

    public static int ad11 = 2131296400;

    public static int ad12 = 2131296401;

    public static int ad13 = 2131296402;

    public static int ad14 = 2131296403;

    public static int ad15 = 2131296404;

    public static int ad2 = 2131296405;

    public static int ad3 = 2131296406;

    public static int ad4 = 2131296407;

    public static int ad5 = 2131296408;

    public static int ad6 = 2131296409;

    public static int ad7 = 2131296410;

    public static int ad8 = 2131296411;

    public static int ad9 = 2131296412;

    public static int adLayout = 2131296413;

    public static int adView = 2131296414;

    public static int adView_nat = 2131296415;

    public static int adView_top = 2131296416;

    public static int ad_1 = 2131296417;

    public static int ad_app_icon = 2131296418;

    public static int ad_bg_icon = 2131296419;

    public static int ad_bg_icon_cp = 2131296420;

    public static int ad_body = 2131296421;

    public static int ad_call_to_action = 2131296422;

    public static int ad_choices_container = 2131296423;

    public static int ad_headline = 2131296424;

    public static int ad_install = 2131296425;

    public static int ad_install_BTN = 2131296426;

    public static int ad_install_BTN_cp = 2131296427;

    public static int ad_label = 2131296428;

    public static int ad_label2 = 2131296429;

    public static int ad_lay = 2131296430;

    public static int ad_media = 2131296431;

    public static int ad_tesxt = 2131296432;

    public static int ad_text = 2131296433;

    public static int ad_unit = 2131296434;

    public static int ad_view_container = 2131296435;

    public static int add1 = 2131296437;

    public static int add2 = 2131296438;

    public static int addmain = 2131296439;

    public static int addnumber = 2131296440;

    public static int address = 2131296441;

    public static int adfblay = 2131296442;

    public static int adlay = 2131296445;

    public static int adsmallid = 2131296446;

    public static int airtel = 2131296447;

    public static int airtel_ussd = 2131296448;

    public static int alert = 2131296449;

    public static int alert_per_dilog = 2131296451;

    public static int all_details = 2131296454;

    public static int alldetails = 2131296455;

    public static int allowper = 2131296456;

    public static int anchored = 2131296458;

    public static int animationView = 2131296462;

    public static int app_list = 2131296463;

    public static int appinstall_ad = 2131296464;

    public static int appinstall_app_icon = 2131296465;

    public static int appinstall_body = 2131296466;

    public static int appinstall_call_to_action = 2131296467;

    public static int appinstall_headline = 2131296468;

    public static int appinstall_image = 2131296469;

    public static int appinstall_media = 2131296470;

    public static int appinstall_price = 2131296471;

    public static int appinstall_stars = 2131296472;

    public static int area_s = 2131296474;

    public static int area_search = 2131296475;

    public static int areaname = 2131296476;

    public static int aroundme = 2131296477;

    public static int autoCompl = 2131296481;

    public static int autoCompleteTvCity = 2131296485;

    public static int autoCompleteTvCountry = 2131296486;

    public static int autoCompleteTvIsdCode = 2131296487;

    public static int autoCompleteTvStdCode = 2131296488;

    public static int autostar = 2131296490;

    public static int back_button = 2131296491;

    public static int back_networks = 2131296492;

    public static int baner = 2131296493;

    public static int banneradspace = 2131296494;

    public static int blockbutton = 2131296499;

    public static int bottom_ban = 2131296503;

    public static int bottom_lay = 2131296504;

    public static int browser = 2131296507;

    public static int bsnl = 2131296513;

    public static int btnAction = 2131296514;

    public static int btn_lay = 2131296515;

    public static int btn_next = 2131296516;

    public static int btn_refresh = 2131296517;

    public static int button = 2131296518;

    public static int button1 = 2131296519;

    public static int button2 = 2131296520;

    public static int button_first = 2131296522;

    public static int button_second = 2131296523;

    public static int c_area = 2131296524;

    public static int c_name = 2131296525;

    public static int c_network = 2131296526;

    public static int c_number = 2131296527;

    public static int call = 2131296528;

    public static int call_s = 2131296529;

    public static int call_single = 2131296530;

    public static int caller = 2131296531;

    public static int caller_f = 2131296532;

    public static int callernamead = 2131296533;

    public static int callsmsline = 2131296534;

    public static int callspan = 2131296535;

    public static int calltype = 2131296536;

    public static int cam = 2131296537;

    public static int cancel = 2131296538;

    public static int cancelbutton = 2131296541;

    public static int cb_appinstall = 2131296542;

    public static int cb_content = 2131296543;

    public static int cb_start_muted = 2131296544;

    public static int ccp = 2131296545;

    public static int cell = 2131296546;

    public static int centreLay_uninstalled = 2131296550;

    public static int circlerel = 2131296562;

    public static int cityname = 2131296563;

    public static int cityname1 = 2131296564;

    public static int cityname1Val = 2131296565;

    public static int citynameVal = 2131296566;

    public static int clean_now_uninstalled = 2131296567;

    public static int cleardata = 2131296569;

    public static int close = 2131296573;

    public static int closeAuto = 2131296574;

    public static int closeUninstall_uninstalled = 2131296575;

    public static int close_ads_new = 2131296576;

    public static int close_ads_new_cp = 2131296577;

    public static int close_p = 2131296578;

    public static int close_rate = 2131296579;

    public static int code_search = 2131296580;

    public static int codes_f = 2131296581;

    public static int codes_s = 2131296582;

    public static int collapsed = 2131296584;

    public static int comma = 2131296585;

    public static int compass = 2131296586;

    public static int condtionimag = 2131296587;

    public static int contact_icon = 2131296589;

    public static int contact_test = 2131296590;

    public static int contact_uri = 2131296591;

    public static int contacts = 2131296592;

    public static int contacts_s = 2131296593;

    public static int contentad_advertiser = 2131296597;

    public static int contentad_body = 2131296598;

    public static int contentad_call_to_action = 2131296599;

    public static int contentad_headline = 2131296600;

    public static int contentad_image = 2131296601;

    public static int contentad_logo = 2131296602;

    public static int coordinator = 2131296604;

    public static int country = 2131296607;

    public static int country1 = 2131296608;

    public static int country1val = 2131296609;

    public static int countryCodeHolder = 2131296610;

    public static int countrynameVal = 2131296611;

    public static int countrynametv = 2131296612;

    public static int countryval = 2131296613;

    public static int ct = 2131296614;

    public static int cur_loc = 2131296615;

    public static int custom_toast_layout = 2131296618;

    public static int deletebutton1 = 2131296626;

    public static int design = 2131296628;

    public static int dispdata = 2131296641;

    public static int distance = 2131296642;

    public static int doclose = 2131296643;

    public static int done = 2131296644;

    public static int dragView = 2131296651;

    public static int editText1 = 2131296656;

    public static int editText_search = 2131296657;

    public static int eng_text = 2131296663;

    public static int et1 = 2131296666;

    public static int exit_txt = 2131296668;

    public static int exitlay = 2131296669;

    public static int exittext = 2131296670;

    public static int expanded = 2131296672;

    public static int facebook = 2131296674;

    public static int fastscroll = 2131296676;

    public static int fb_adds = 2131296677;

    public static int findtv = 2131296682;

    public static int firstlayer = 2131296683;

    public static int fl_adplaceholder = 2131296686;

    public static int fl_adplaceholder1 = 2131296687;

    public static int fl_adplaceholder_call = 2131296688;

    public static int flash = 2131296689;

    public static int followus = 2131296692;

    public static int footer_1 = 2131296693;

    public static int footer_layout = 2131296694;

    public static int frame = 2131296697;

    public static int giftid = 2131296700;

    public static int giftidsplash = 2131296701;

    public static int google_normal = 2131296703;

    public static int googleplus = 2131296704;

    public static int gps = 2131296705;

    public static int gpsad = 2131296706;

    public static int heading = 2131296714;

    public static int hidden = 2131296715;

    public static int home = 2131296717;

    public static int homerelad = 2131296719;

    public static int icon = 2131296722;

    public static int icon_user = 2131296725;

    public static int iconlay = 2131296726;

    public static int iconwid = 2131296727;

    public static int idImageViewPic = 2131296728;

    public static int idicon = 2131296729;

    public static int image = 2131296733;

    public static int imageViewCompass = 2131296734;

    public static int imageView_arrow = 2131296735;

    public static int image_flag = 2131296736;

    public static int img = 2131296737;

    public static int img_clear_query = 2131296738;

    public static int img_dismiss = 2131296739;

    public static int imgv2 = 2131296740;

    public static int incoming = 2131296741;

    public static int info = 2131296742;

    public static int infoPos = 2131296743;

    public static int isd_easy = 2131296746;

    public static int isd_list = 2131296747;

    public static int isdcodeskjdf = 2131296748;

    public static int isdcodeval = 2131296749;

    public static int item_info = 2131296751;

    public static int iv = 2131296754;

    public static int ivLogo = 2131296755;

    public static int jio = 2131296756;

    public static int l_contact = 2131296759;

    public static int lang_text = 2131296761;

    public static int lay1 = 2131296762;

    public static int lay2 = 2131296763;

    public static int lay_native = 2131296764;

    public static int layout1 = 2131296766;

    public static int layoutDots = 2131296767;

    public static int letsgo = 2131296771;

    public static int likeus = 2131296773;

    public static int linear1 = 2131296777;

    public static int linear2 = 2131296778;

    public static int linear_flag_border = 2131296779;

    public static int linear_flag_holder = 2131296780;

    public static int list = 2131296781;

    public static int listView = 2131296783;

    public static int listView1 = 2131296784;

    public static int listest = 2131296786;

    public static int ll_header = 2131296787;

    public static int load_FB_AdMob_ad = 2131296788;

    public static int location_f = 2131296790;

    public static int log_list = 2131296791;

    public static int logoimage = 2131296792;

    public static int main_title = 2131296795;

    public static int mainviewlay = 2131296796;

    public static int map = 2131296797;

    public static int mapType = 2131296798;

    public static int map_frag = 2131296799;

    public static int map_img = 2131296800;

    public static int media = 2131296821;

    public static int media_image = 2131296823;

    public static int menu_settings = 2131296824;

    public static int menu_share = 2131296825;

    public static int moreapps = 2131296835;

    public static int msg = 2131296837;

    public static int name = 2131296862;

    public static int name_num = 2131296863;

    public static int nat = 2131296864;

    public static int nat_lay = 2131296865;

    public static int native_ad_body = 2131296866;

    public static int native_ad_call_to_action = 2131296867;

    public static int native_ad_container = 2131296868;

    public static int native_ad_icon = 2131296869;

    public static int native_ad_media = 2131296870;

    public static int native_ad_social_context = 2131296871;

    public static int native_ad_sponsored_label = 2131296872;

    public static int native_ad_title = 2131296873;

    public static int native_ad_unit = 2131296874;

    /**
     * Same name as navigation.nav_graph but a different value (2131296876 against 2131623936). The
     * value in the navigation holder is the one that names a graph resource; mixing the two up
     * still compiles, because both are int.
     */
    public static int nav_graph = 2131296876;

    public static int nav_id = 2131296878;

    public static int network = 2131296884;

    public static int networkimage = 2131296885;

    public static int netwrk = 2131296886;

    public static int next = 2131296888;

    public static int nightmode = 2131296889;

    public static int no = 2131296890;

    public static int nor = 2131296893;

    public static int norecentsearch = 2131296894;

    public static int notification = 2131296896;

    public static int number = 2131296900;

    public static int number_f = 2131296901;

    public static int number_s = 2131296902;

    public static int numbers_s = 2131296903;

    public static int offline_ad1 = 2131296905;

    public static int offline_ad1_close = 2131296906;

    public static int offline_ad_cp = 2131296907;

    public static int offline_ads = 2131296908;

    public static int offline_down = 2131296912;

    public static int offline_image = 2131296913;

    public static int operator = 2131296915;

    public static int operatorImage = 2131296916;

    public static int outgoing = 2131296922;

    public static int overper = 2131296925;

    public static int pager = 2131296927;

    public static int per_dilog = 2131296937;

    public static int plus = 2131296940;

    public static int pname = 2131296941;

    public static int pnumber = 2131296942;

    /**
     * popimg1 to popimg5 are consecutive (2131296943–2131296947), as are text1 to text5
     * (2131297138–2131297142). Listing them by name remains correct even where values are not
     * contiguous, which adding to the first value would not.
     */
    public static int popimg1 = 2131296943;

    public static int popimg2 = 2131296944;

    public static int popimg3 = 2131296945;

    public static int popimg4 = 2131296946;

    public static int popimg5 = 2131296947;

    public static int popupid = 2131296948;

    public static int preferenceDivider = 2131296951;

    public static int privacy = 2131296952;

    public static int privacy_w = 2131296953;

    public static int profiledetails = 2131296954;

    public static int progressBar = 2131296955;

    public static int rate = 2131296960;

    public static int rate3 = 2131296961;

    public static int rate4 = 2131296962;

    public static int rate_button = 2131296963;

    public static int ratebg = 2131296964;

    public static int ratebtn = 2131296965;

    public static int ratethisapp = 2131296966;

    public static int ratingBar = 2131296967;

    public static int ratingBar2 = 2131296968;

    public static int rec_lay = 2131296970;

    public static int recent_f = 2131296971;

    public static int recentsearch = 2131296972;

    public static int recentsearch_rel = 2131296973;

    public static int recentsearchimage = 2131296974;

    public static int recentsearchlist = 2131296975;

    public static int recyclerView = 2131296977;

    public static int recycler_countryDialog = 2131296978;

    public static int rel = 2131296979;

    public static int rel1 = 2131296980;

    public static int rel_ad_lay = 2131296981;

    public static int rel_app1 = 2131296982;

    public static int relad = 2131296983;

    public static int rellay = 2131296984;

    public static int rellayout1 = 2131296985;

    public static int rellayout2 = 2131296986;

    public static int rlClickConsumer = 2131296995;

    public static int rl_holder = 2131296996;

    public static int rl_query_holder = 2131296997;

    public static int rl_title = 2131296998;

    public static int root = 2131296999;

    public static int satellite = 2131297003;

    public static int save = 2131297004;

    public static int sc_spots = 2131297008;

    public static int scroll = 2131297011;

    public static int scroll_background = 2131297015;

    public static int se_block = 2131297017;

    public static int se_call = 2131297018;

    public static int se_sms = 2131297019;

    public static int se_track = 2131297020;

    public static int seach_f = 2131297021;

    public static int search = 2131297022;

    public static int search1 = 2131297023;

    public static int search_caller = 2131297027;

    public static int search_location = 2131297031;

    public static int search_s = 2131297034;

    public static int searcheasy_caller = 2131297037;

    public static int searcheasy_mnl = 2131297038;

    public static int searcheasyfirstrow = 2131297039;

    public static int searcheasynew = 2131297040;

    public static int searches_f = 2131297041;

    public static int second_layer = 2131297042;

    public static int secondtimemobile = 2131297043;

    public static int selectcountry = 2131297045;

    public static int settings = 2131297048;

    public static int settings_s = 2131297049;

    public static int shape_id = 2131297050;

    public static int share = 2131297051;

    public static int shimmer = 2131297052;

    public static int shimmer_loading = 2131297053;

    public static int skip = 2131297059;

    public static int sliding_layout = 2131297062;

    public static int smalladid = 2131297065;

    public static int sms_single = 2131297066;

    public static int social = 2131297071;

    public static int spalsh_image = 2131297074;

    public static int spinLoc = 2131297076;

    public static int spinMap = 2131297077;

    public static int spinNetwrk = 2131297078;

    public static int spincountry = 2131297079;

    public static int spinner = 2131297080;

    public static int sponsored_label = 2131297083;

    public static int state = 2131297095;

    public static int std_easy = 2131297099;

    public static int stdcode = 2131297100;

    public static int stdcode1 = 2131297101;

    public static int stdcode1Val = 2131297102;

    public static int stdcodeVal = 2131297103;

    public static int stdcodes = 2131297104;

    public static int stdisdbacl = 2131297105;

    public static int steptwo = 2131297106;

    public static int submit = 2131297110;

    public static int submitfinal = 2131297112;

    public static int surfaceView = 2131297113;

    public static int tab_layout = 2131297115;

    public static int telescope = 2131297129;

    public static int terms_and_conditions = 2131297130;

    public static int terms_and_conditions_w = 2131297131;

    public static int test_line = 2131297134;

    public static int text = 2131297137;

    public static int text1 = 2131297138;

    public static int text2 = 2131297139;

    public static int text3 = 2131297140;

    public static int text4 = 2131297141;

    public static int text5 = 2131297142;

    public static int textCountry = 2131297143;

    public static int textIsd = 2131297145;

    public static int textViewDetectState = 2131297150;

    public static int textViewMessage = 2131297151;

    public static int textView_code = 2131297152;

    public static int textView_countryName = 2131297153;

    public static int textView_noresult = 2131297154;

    public static int textView_selectedCountry = 2131297155;

    public static int textView_title = 2131297156;

    public static int text_heading = 2131297157;

    public static int textview = 2131297167;

    public static int textview1 = 2131297168;

    public static int textview2 = 2131297169;

    public static int textview3 = 2131297170;

    public static int textview_first = 2131297171;

    public static int textview_second = 2131297172;

    public static int thankuisng = 2131297173;

    public static int third_layer = 2131297174;

    public static int thirde_layer = 2131297175;

    public static int timestamp = 2131297177;

    public static int title = 2131297178;

    public static int title_layout = 2131297180;

    public static int title_layout2 = 2131297181;

    public static int title_rel = 2131297182;

    public static int titleimage = 2131297184;

    public static int toast_anim_image = 2131297185;

    public static int toast_heading = 2131297186;

    public static int toast_sub_heading = 2131297187;

    /**
     * layout.toolbar also exists, with the value 2131493118. findViewById needs this id value,
     * while inflating needs the layout one.
     */
    public static int toolbar = 2131297189;

    public static int top = 2131297190;

    public static int topSelect = 2131297192;

    public static int top_ad = 2131297193;

    public static int toprel = 2131297195;

    public static int tutorial_id = 2131297205;

    public static int tv1 = 2131297206;

    public static int tv11 = 2131297207;

    public static int tv2 = 2131297208;

    public static int tv21 = 2131297209;

    public static int tv3 = 2131297210;

    public static int tv4 = 2131297211;

    public static int tv5 = 2131297212;

    public static int tv6 = 2131297213;

    public static int tvDescription = 2131297214;

    public static int tvHeader = 2131297215;

    public static int tvHeading = 2131297216;

    public static int tv_video_status = 2131297217;

    public static int twitter = 2131297218;

    public static int txt = 2131297219;

    public static int txt_1 = 2131297220;

    public static int txt_2 = 2131297221;

    public static int type = 2131297222;

    public static int uninstall_layout_uninstalled = 2131297225;

    public static int userdetails = 2131297229;

    public static int username = 2131297230;

    public static int userprofile = 2131297231;

    public static int ussd_act = 2131297232;

    public static int ussd_f = 2131297233;

    public static int version_heading = 2131297234;

    public static int version_number = 2131297235;

    public static int videa = 2131297237;

    public static int view_pager = 2131297239;

    public static int viewlay = 2131297244;

    public static int welcome = 2131297247;

    public static int welcomerel = 2131297248;

    private id() {
    }
  }

  /**
   * Identifiers of layout resources, passed to setContentView or LayoutInflater.inflate. Each
   * inflation builds a new view tree, and the views inside it are then found through values from
   * the id holder.
   */
  public static final class layout {
    public static int activity = 2131492892;

    public static int activity_call = 2131492893;

    public static int activity_call_logs = 2131492894;

    public static int activity_cblistview = 2131492895;

    public static int activity_contact_fast_single = 2131492896;

    public static int activity_country_pick = 2131492897;

    public static int activity_insert = 2131492898;

    public static int activity_isd__code = 2131492899;

    public static int activity_language_select = 2131492900;

    public static int activity_language_select_bottom = 2131492901;

    public static int activity_language_select_r = 2131492902;

    public static int activity_main_listview = 2131492903;

    public static int activity_maps = 2131492904;

    public static int activity_offline_ads = 2131492905;

    public static int activity_offline_ads_old = 2131492906;

    public static int activity_search = 2131492907;

    public static int activity_search_easy = 2131492908;

    public static int activity_std_isd = 2131492909;

    public static int activity_stdcodes = 2131492910;

    public static int activity_toast_diaplay = 2131492911;

    public static int activity_tutorial = 2131492912;

    public static int activity_tutorial_bottom = 2131492913;

    public static int activity_tutorial_nativ_middle = 2131492914;

    public static int activity_ussd = 2131492915;

    public static int activity_welcome = 2131492916;

    public static int ad = 2131492917;

    public static int ad_app_install = 2131492918;

    public static int ad_app_install1 = 2131492919;

    public static int ad_app_install2 = 2131492920;

    public static int ad_app_install_cust = 2131492921;

    public static int ad_app_install_cust1 = 2131492922;

    public static int ad_app_install_cust_kitkat = 2131492923;

    public static int ad_app_install_pop = 2131492924;

    public static int ad_app_install_search_easy = 2131492925;

    public static int ad_app_install_tutorial = 2131492926;

    public static int ad_app_install_unified_land_exit = 2131492927;

    public static int ad_app_nomedia_reverse = 2131492928;

    public static int ad_app_nomedia_search = 2131492929;

    public static int ad_app_nomedia_tutorial = 2131492930;

    public static int ad_content = 2131492931;

    public static int ad_layout = 2131492932;

    public static int ad_list = 2131492933;

    public static int ad_unit = 2131492934;

    public static int adinstalllistview_item = 2131492935;

    public static int area_country = 2131492937;

    public static int block_calllogs_fragment = 2131492938;

    public static int blocknumbers_fragment = 2131492939;

    public static int bottom = 2131492940;

    public static int bottomban = 2131492941;

    public static int bottomban_search_easy = 2131492942;

    public static int bottomex = 2131492943;

    public static int call_tracker = 2131492946;

    public static int callblock_listview = 2131492947;

    public static int calllog_frgmt = 2131492948;

    public static int calllog_list_item = 2131492949;

    public static int camera_mode = 2131492950;

    public static int capturescreenpopup = 2131492951;

    public static int citycode_fragment = 2131492952;

    public static int compass_activity_main = 2131492953;

    public static int contact_permission = 2131492954;

    public static int contact_test = 2131492955;

    public static int contact_test_native = 2131492956;

    public static int contact_testw = 2131492957;

    public static int content_condition = 2131492958;

    public static int content_popup = 2131492959;

    public static int country_item = 2131492960;

    public static int countrycode_fragment = 2131492961;

    public static int custom_dilog_ad = 2131492963;

    public static int custom_dilog_per = 2131492964;

    public static int custom_progress_dialog = 2131492965;

    public static int customtextview = 2131492966;

    public static int exit_dilog = 2131492982;

    public static int fb_list_ads = 2131492984;

    public static int first_page = 2131492985;

    public static int footer = 2131492986;

    public static int fragment_first = 2131492987;

    public static int fragment_second = 2131492988;

    public static int fragment_tab1 = 2131492989;

    public static int grid_list_item = 2131492990;

    public static int home_native_custom = 2131492991;

    public static int home_page = 2131492992;

    public static int home_tab = 2131492993;

    public static int isdcode_fragment = 2131492994;

    public static int lang_list_item = 2131492996;

    public static int layout_code_picker = 2131492997;

    public static int layout_full_width_code_picker = 2131492998;

    public static int layout_picker_dialog = 2131492999;

    public static int layout_recycler_country_tile = 2131493000;

    public static int list = 2131493001;

    public static int list_item = 2131493002;

    public static int list_row = 2131493003;

    public static int listitem = 2131493004;

    public static int location = 2131493005;

    /**
     * Shares its name with menu.main (2131558406). Passing the menu value to setContentView, or
     * this value to a MenuInflater, compiles but does not load the intended resource.
     */
    public static int main = 2131493006;

    public static int map_compass = 2131493007;

    public static int native_ad = 2131493051;

    public static int native_ad_layout = 2131493052;

    public static int native_ad_layout_fb = 2131493053;

    public static int native_ad_layout_pop = 2131493054;

    public static int native_ad_layout_popup = 2131493055;

    public static int native_ussd = 2131493056;

    public static int nativefullscreenlayoutnew = 2131493057;

    public static int nav_header = 2131493058;

    public static int new_rate = 2131493059;

    public static int new_rate_e = 2131493060;

    public static int notification_ui = 2131493076;

    public static int offlineads_bp_act = 2131493078;

    public static int phone__contact_permission = 2131493080;

    public static int phone_permission = 2131493081;

    public static int rate_dilog_ = 2131493082;

    public static int rateme = 2131493083;

    public static int recycle_main = 2131493084;

    public static int row_contact_fast = 2131493085;

    public static int row_item = 2131493086;

    public static int row_item_area = 2131493087;

    public static int rowlayout_recycleitem = 2131493088;

    public static int setting = 2131493092;

    public static int settings = 2131493093;

    public static int simple_spinner_item = 2131493094;

    public static int single_item = 2131493095;

    public static int spiner_item = 2131493096;

    public static int splash = 2131493097;

    public static int splashcodelay = 2131493098;

    public static int standard_mode = 2131493099;

    public static int stdcode_fragment = 2131493100;

    public static int toast_layout = 2131493117;

    public static int toolbar = 2131493118;

    public static int top = 2131493119;

    public static int top_ban_native = 2131493120;

    public static int topban = 2131493121;

    public static int ussd_airtel = 2131493122;

    /**
     * welcome_slide1 to welcome_slide4 hold adjacent values, 2131493123 to 2131493126, in
     * slide-number order.
     */
    public static int welcome_slide1 = 2131493123;

    public static int welcome_slide2 = 2131493124;

    public static int welcome_slide3 = 2131493125;

    public static int welcome_slide4 = 2131493126;

    public static int widget_lay = 2131493127;

    private layout() {
    }
  }

  /**
   * Identifiers of menu resources, inflated with MenuInflater.inflate(R_2.menu.main, menu). The
   * inflated items carry their own item ids, which item-selection callbacks compare; the value
   * here only selects which menu file to build.
   */
  public static final class menu {
    public static int call = 2131558400;

    public static int call_logs = 2131558401;

    public static int cblistview = 2131558402;

    public static int contacts = 2131558403;

    public static int contacts_call = 2131558404;

    public static int isdcodes = 2131558405;

    public static int main = 2131558406;

    public static int menushare = 2131558407;

    public static int my_activity_menu = 2131558408;

    /**
     * menu.search (2131558409), id.search (2131297022) and drawable.search (2131231432) are three
     * unrelated numbers. Only the holder named in the reference tells them apart.
     */
    public static int search = 2131558409;

    public static int stdcodes = 2131558410;

    private menu() {
    }
  }

  /**
   * Holds a single graph identifier. A navigation host loads the graph from this value, while the
   * destinations and actions inside the graph are referred to by id values instead.
   */
  public static final class navigation {
    public static int nav_graph = 2131623936;

    private navigation() {
    }
  }

  /**
   * Identifiers of raw files, opened with Resources.openRawResource. That returns an InputStream
   * the caller must close; the bytes come back exactly as stored, with no parsing.
   */
  public static final class raw {
    /**
     * The four cnl_mobi_json entries take consecutive values, 2131755008 to 2131755011, but
     * numberlocator jumps to 2131755014. A loop stepping by one from 2131755008 would reach
     * 2131755012, which no field here names.
     */
    public static int cnl_mobi_json01 = 2131755008;

    public static int cnl_mobi_json02 = 2131755009;

    public static int cnl_mobi_json03 = 2131755010;

    public static int cnl_mobi_json04 = 2131755011;

    public static int numberlocator = 2131755014;

    private raw() {
    }
  }

  /**
   * Identifiers of string resources, resolved with Context.getString or Resources.getString, or
   * passed to TextView.setText(int). The resolved text can differ by device locale, but the
   * identifier stays the same.
   */
  public static final class string {
    public static int FACEBOOK_BANER_AD = 2131820544;

    public static int FACEBOOK_FULL_AD = 2131820545;

    public static int FACEBOOK_NATIVE_AD = 2131820546;

    public static int action_settings = 2131820574;

    public static int ad_attribution = 2131820575;

    public static int ad_clicked = 2131820576;

    public static int ad_closed = 2131820577;

    public static int ad_load_error = 2131820578;

    public static int ad_load_success = 2131820579;

    public static int ad_showed = 2131820580;

    public static int ad_start_loading = 2131820581;

    public static int admob_app_id = 2131820582;

    public static int admob_application_id = 2131820583;

    public static int admob_banner_exit = 2131820584;

    public static int admob_banner_id = 2131820585;

    public static int admob_banner_id_mid = 2131820586;

    public static int admob_firstpage_native = 2131820587;

    public static int admob_full_id = 2131820588;

    public static int admob_native_backup_id = 2131820589;

    public static int admob_native_backup_low = 2131820590;

    public static int admob_native_exit = 2131820591;

    public static int admob_native_id = 2131820592;

    public static int app_name = 2131820594;

    public static int app_star = 2131820595;

    /**
     * Many entries here, from area_s and call_s through ussd_f, share their names with entries in
     * the id holder; id.area_s is 2131296474, while this one is 2131820597. Setting a view's text
     * needs this value, and finding the view needs the id one.
     */
    public static int area_s = 2131820597;

    public static int asset_statements = 2131820598;

    public static int call_s = 2131820601;

    public static int caller_f = 2131820602;

    public static int codes_f = 2131820608;

    public static int codes_s = 2131820609;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820610;

    public static int contacts_s = 2131820629;

    public static int default_notification_channel_id = 2131820631;

    public static int default_notification_channel_name = 2131820632;

    public static int default_web_client_id = 2131820633;

    public static int exit_dialog_text = 2131820635;

    public static int facebook_app_id = 2131820639;

    public static int fb_banner_id = 2131820644;

    public static int fb_full_id = 2131820645;

    public static int fb_fullscreen_main = 2131820646;

    public static int fb_native_first_page = 2131820647;

    public static int fb_native_id = 2131820648;

    public static int find_route = 2131820650;

    public static int firebase_database_url = 2131820651;

    public static int first_fragment_label = 2131820652;

    public static int gcm_defaultSenderId = 2131820653;

    public static int google_api_key = 2131820654;

    public static int google_app_id = 2131820655;

    public static int google_crash_reporting_api_key = 2131820656;

    public static int google_storage_bucket = 2131820657;

    public static int hello_first_fragment = 2131820658;

    public static int hello_second_fragment = 2131820659;

    public static int hello_world = 2131820660;

    public static int icon_desc = 2131820663;

    public static int image_desc = 2131820664;

    public static int load = 2131820675;

    public static int load_native_ad = 2131820676;

    public static int load_native_ads_hscroll = 2131820677;

    public static int load_native_ads_list = 2131820678;

    public static int load_native_ads_template = 2131820679;

    public static int load_other_native_ads = 2131820680;

    public static int location_f = 2131820681;

    public static int mobilenumber_search = 2131820706;

    public static int msg_subscribe_failed = 2131820707;

    public static int msg_subscribed = 2131820708;

    public static int next = 2131820749;

    public static int no_result_found = 2131820750;

    public static int number_f = 2131820756;

    public static int numbers_s = 2131820757;

    public static int package_name = 2131820765;

    public static int pref_caller_info_position = 2131820774;

    public static int pref_caller_info_position_summary = 2131820775;

    public static int pref_caller_information = 2131820776;

    public static int pref_incoming_calls = 2131820777;

    public static int pref_incoming_calls_summary = 2131820778;

    public static int pref_outgoing_calls = 2131820779;

    public static int pref_outgoing_calls_summary = 2131820780;

    public static int pref_update_setting = 2131820781;

    public static int previous = 2131820782;

    public static int privacy_check_text = 2131820783;

    public static int project_id = 2131820784;

    public static int recent_f = 2131820785;

    public static int seach_f = 2131820793;

    public static int search_hint = 2131820794;

    public static int searches_f = 2131820796;

    public static int second_fragment_label = 2131820797;

    public static int select_country = 2131820798;

    public static int settings_s = 2131820799;

    public static int share_intent_text = 2131820800;

    public static int show = 2131820801;

    public static int str_rb_bicycling = 2131820803;

    public static int str_rb_driving = 2131820804;

    public static int str_rb_walking = 2131820805;

    public static int terms = 2131820806;

    public static int textClr = 2131820807;

    public static int textClr1 = 2131820808;

    public static int title_activity_block_call = 2131820809;

    public static int title_activity_call = 2131820810;

    public static int title_activity_call_logs = 2131820811;

    public static int title_activity_contacts = 2131820812;

    public static int title_activity_contacts_call = 2131820813;

    public static int title_activity_home = 2131820814;

    public static int title_activity_isdcodes = 2131820815;

    public static int title_activity_maps = 2131820816;

    public static int title_activity_search = 2131820817;

    public static int title_activity_settings = 2131820818;

    public static int title_activity_spalsh_ad = 2131820819;

    public static int title_activity_stdcodes = 2131820820;

    public static int toast_rate_select_rate = 2131820821;

    public static int toast_rate_selected = 2131820822;

    public static int toasttext = 2131820823;

    public static int tutorial_native = 2131820824;

    public static int tutorial_next = 2131820825;

    public static int tutorial_skip = 2131820826;

    public static int tutorial_start = 2131820827;

    public static int ussd_f = 2131820828;

    public static int wallpaper_description = 2131820829;

    private string() {
    }
  }

  /**
   * Identifiers of style and theme resources, applied with setTheme or given to dialog and view
   * constructors. setTheme has to run before the content view is inflated, or the views already
   * built keep the previous theme.
   */
  public static final class style {
    public static int ActionBar = 2131886080;

    public static int AppBarOverlay = 2131886089;

    public static int AppBaseTheme = 2131886090;

    public static int AppTheme = 2131886091;

    /**
     * Declared before the AppTheme_AdAttribution entries, yet its value (2131886096) is higher
     * than all of them (2131886092–2131886095). Declaration order is not value order in this
     * holder.
     */
    public static int AppTheme1 = 2131886096;

    public static int AppTheme_AdAttribution = 2131886092;

    public static int AppTheme_AdAttribution_contact_test = 2131886093;

    public static int AppTheme_AdAttributionexit = 2131886094;

    public static int AppTheme_AdAttributionhome = 2131886095;

    public static int CustomProgressDialog = 2131886320;

    public static int CustomRatingBar = 2131886321;

    public static int CustomRatingBar_new = 2131886322;

    public static int MyCustomTabLayout = 2131886334;

    public static int MyCustomTextAppearance = 2131886335;

    public static int NoActionBar = 2131886336;

    public static int PagerTabStripText = 2131886337;

    public static int PagerTabStripTextlarge = 2131886338;

    public static int PagerTabStripTextxlarge = 2131886339;

    public static int PopupOverlay = 2131886354;

    public static int StarRatingBar = 2131886393;

    public static int StarRatingBar1 = 2131886394;

    public static int StarRatingBar3 = 2131886395;

    public static int Theme_AppCompat_Transparent_NoActionBar = 2131886518;

    /**
     * Its value, 2131886628, is above the three Theme_Transparent entries declared after it
     * (2131886576–2131886578) and directly below TransparentRate at 2131886629.
     */
    public static int Theme_Dialog = 2131886628;

    public static int Theme_Transparent = 2131886576;

    public static int Theme_Transparent_Rate = 2131886577;

    public static int Theme_Transparent_dialog = 2131886578;

    public static int TransparentRate = 2131886629;

    private style() {
    }
  }

  /**
   * Holds two kinds of field. The int[] arrays of attribute identifiers are passed to
   * Context.obtainStyledAttributes to read a view's XML attributes in one call. The int index
   * constants give each attribute's position in its array and are passed to TypedArray getters
   * such as getBoolean(index, fallback), which return the fallback when the attribute is unset. An
   * index is a position, not an identifier, and the TypedArray should be recycled once read.
   */
  public static final class styleable {
    /**
     * Index 0 of CountryCodePicker, whose element 0 is 2130968714, attr.ccpDialog_allowSearch.
     * Each constant is named array name, underscore, attribute name, and in this group it equals
     * its attribute's value minus 2130968714.
     */
    public static int CountryCodePicker_ccpDialog_allowSearch = 0;

    /**
     * 1 → element 2130968715, attr.ccpDialog_backgroundColor. TypedArray.hasValue(1) distinguishes
     * "unset" from "set to the same value as the getter's fallback".
     */
    public static int CountryCodePicker_ccpDialog_backgroundColor = 1;

    /**
     * 2 → 2130968716, attr.ccpDialog_fastScroller_bubbleColor, the first of the three fastScroller
     * attributes at indices 2 to 4.
     */
    public static int CountryCodePicker_ccpDialog_fastScroller_bubbleColor = 2;

    /**
     * 3 → 2130968717, attr.ccpDialog_fastScroller_bubbleTextAppearance.
     */
    public static int CountryCodePicker_ccpDialog_fastScroller_bubbleTextAppearance = 3;

    /**
     * 4 → 2130968718, attr.ccpDialog_fastScroller_handleColor, closing the fastScroller trio.
     */
    public static int CountryCodePicker_ccpDialog_fastScroller_handleColor = 4;

    /**
     * 5 → 2130968719, attr.ccpDialog_initialScrollToSelection.
     */
    public static int CountryCodePicker_ccpDialog_initialScrollToSelection = 5;

    /**
     * 6 → 2130968720, attr.ccpDialog_keyboardAutoPopup.
     */
    public static int CountryCodePicker_ccpDialog_keyboardAutoPopup = 6;

    /**
     * 7 → 2130968721, attr.ccpDialog_searchEditTextTint.
     */
    public static int CountryCodePicker_ccpDialog_searchEditTextTint = 7;

    /**
     * 8 → 2130968722, attr.ccpDialog_showCloseIcon.
     */
    public static int CountryCodePicker_ccpDialog_showCloseIcon = 8;

    /**
     * 9 → 2130968723, attr.ccpDialog_showFastScroller.
     */
    public static int CountryCodePicker_ccpDialog_showFastScroller = 9;

    /**
     * 10 → 2130968724, attr.ccpDialog_showFlag. Not the same slot as
     * CountryCodePicker_ccp_showFlag at 37; reading 10 in place of 37 returns the other attribute.
     */
    public static int CountryCodePicker_ccpDialog_showFlag = 10;

    /**
     * 11 → 2130968725, attr.ccpDialog_showNameCode; its ccp_ counterpart is index 39.
     */
    public static int CountryCodePicker_ccpDialog_showNameCode = 11;

    /**
     * 12 → 2130968726, attr.ccpDialog_showPhoneCode; its ccp_ counterpart is index 40.
     */
    public static int CountryCodePicker_ccpDialog_showPhoneCode = 12;

    /**
     * 13 → 2130968727, attr.ccpDialog_showTitle.
     */
    public static int CountryCodePicker_ccpDialog_showTitle = 13;

    /**
     * 14 → 2130968728, attr.ccpDialog_textColor, the last of the fifteen ccpDialog_ attributes at
     * indices 0 to 14; the ccp_ attributes start at 15.
     */
    public static int CountryCodePicker_ccpDialog_textColor = 14;

    /**
     * 15 → 2130968729, attr.ccp_areaCodeDetectedCountry, first of the thirty ccp_ attributes at
     * indices 15 to 44.
     */
    public static int CountryCodePicker_ccp_areaCodeDetectedCountry = 15;

    /**
     * 16 → 2130968730, attr.ccp_arrowColor.
     */
    public static int CountryCodePicker_ccp_arrowColor = 16;

    /**
     * 17 → 2130968731, attr.ccp_arrowSize.
     */
    public static int CountryCodePicker_ccp_arrowSize = 17;

    /**
     * 18 → 2130968732, attr.ccp_autoDetectCountry.
     */
    public static int CountryCodePicker_ccp_autoDetectCountry = 18;

    /**
     * 19 → 2130968733, attr.ccp_autoDetectLanguage.
     */
    public static int CountryCodePicker_ccp_autoDetectLanguage = 19;

    /**
     * 20 → 2130968734, attr.ccp_autoFormatNumber.
     */
    public static int CountryCodePicker_ccp_autoFormatNumber = 20;

    /**
     * 21 → 2130968735, attr.ccp_clickable.
     */
    public static int CountryCodePicker_ccp_clickable = 21;

    /**
     * 22 → 2130968736, attr.ccp_contentColor.
     */
    public static int CountryCodePicker_ccp_contentColor = 22;

    /**
     * 23 → 2130968737, attr.ccp_countryAutoDetectionPref.
     */
    public static int CountryCodePicker_ccp_countryAutoDetectionPref = 23;

    /**
     * 24 → 2130968738, attr.ccp_countryPreference.
     */
    public static int CountryCodePicker_ccp_countryPreference = 24;

    /**
     * 25 → 2130968739, attr.ccp_customMasterCountries.
     */
    public static int CountryCodePicker_ccp_customMasterCountries = 25;

    /**
     * 26 → 2130968740, attr.ccp_defaultLanguage.
     */
    public static int CountryCodePicker_ccp_defaultLanguage = 26;

    /**
     * 27 → 2130968741, attr.ccp_defaultNameCode.
     */
    public static int CountryCodePicker_ccp_defaultNameCode = 27;

    /**
     * 28 → 2130968742, attr.ccp_defaultPhoneCode.
     */
    public static int CountryCodePicker_ccp_defaultPhoneCode = 28;

    /**
     * 29 → 2130968743, attr.ccp_excludedCountries.
     */
    public static int CountryCodePicker_ccp_excludedCountries = 29;

    /**
     * 30 → 2130968744, attr.ccp_flagBorderColor.
     */
    public static int CountryCodePicker_ccp_flagBorderColor = 30;

    /**
     * 31 → 2130968745, attr.ccp_hintExampleNumber.
     */
    public static int CountryCodePicker_ccp_hintExampleNumber = 31;

    /**
     * 32 → 2130968746, attr.ccp_hintExampleNumberType.
     */
    public static int CountryCodePicker_ccp_hintExampleNumberType = 32;

    /**
     * 33 → 2130968747, attr.ccp_internationalFormattingOnly.
     */
    public static int CountryCodePicker_ccp_internationalFormattingOnly = 33;

    /**
     * 34 → 2130968748, attr.ccp_rememberLastSelection.
     */
    public static int CountryCodePicker_ccp_rememberLastSelection = 34;

    /**
     * 35 → 2130968749, attr.ccp_selectionMemoryTag.
     */
    public static int CountryCodePicker_ccp_selectionMemoryTag = 35;

    /**
     * 36 → 2130968750, attr.ccp_showArrow.
     */
    public static int CountryCodePicker_ccp_showArrow = 36;

    /**
     * 37 → 2130968751, attr.ccp_showFlag, distinct from ccpDialog_showFlag at index 10.
     */
    public static int CountryCodePicker_ccp_showFlag = 37;

    /**
     * 38 → 2130968752, attr.ccp_showFullName.
     */
    public static int CountryCodePicker_ccp_showFullName = 38;

    /**
     * 39 → 2130968753, attr.ccp_showNameCode, distinct from ccpDialog_showNameCode at index 11.
     */
    public static int CountryCodePicker_ccp_showNameCode = 39;

    /**
     * 40 → 2130968754, attr.ccp_showPhoneCode, distinct from ccpDialog_showPhoneCode at index 12.
     */
    public static int CountryCodePicker_ccp_showPhoneCode = 40;

    /**
     * 41 → 2130968755, attr.ccp_textGravity.
     */
    public static int CountryCodePicker_ccp_textGravity = 41;

    /**
     * 42 → 2130968756, attr.ccp_textSize.
     */
    public static int CountryCodePicker_ccp_textSize = 42;

    /**
     * 43 → 2130968757, attr.ccp_useDummyEmojiForPreview.
     */
    public static int CountryCodePicker_ccp_useDummyEmojiForPreview = 43;

    /**
     * 44 → 2130968758, attr.ccp_useFlagEmoji, the last element. Any index of 45 or more lies
     * outside the 45-element array.
     */
    public static int CountryCodePicker_ccp_useFlagEmoji = 44;

    /**
     * 0 → 2130969626, attr.umanoAnchorPoint. Indices restart at 0 because each styleable array is
     * indexed on its own; in this group index = value − 2130969626.
     */
    public static int SlidingUpPanelLayout_umanoAnchorPoint = 0;

    /**
     * 1 → 2130969627, attr.umanoClipPanel.
     */
    public static int SlidingUpPanelLayout_umanoClipPanel = 1;

    /**
     * 2 → 2130969628, attr.umanoDragView.
     */
    public static int SlidingUpPanelLayout_umanoDragView = 2;

    /**
     * 3 → 2130969629, attr.umanoFadeColor.
     */
    public static int SlidingUpPanelLayout_umanoFadeColor = 3;

    /**
     * 4 → 2130969630, attr.umanoFlingVelocity.
     */
    public static int SlidingUpPanelLayout_umanoFlingVelocity = 4;

    /**
     * 5 → 2130969631, attr.umanoInitialState.
     */
    public static int SlidingUpPanelLayout_umanoInitialState = 5;

    /**
     * 6 → 2130969632, attr.umanoOverlay.
     */
    public static int SlidingUpPanelLayout_umanoOverlay = 6;

    /**
     * 7 → 2130969633, attr.umanoPanelHeight.
     */
    public static int SlidingUpPanelLayout_umanoPanelHeight = 7;

    /**
     * 8 → 2130969634, attr.umanoParallaxOffset.
     */
    public static int SlidingUpPanelLayout_umanoParallaxOffset = 8;

    /**
     * 9 → 2130969635, attr.umanoScrollInterpolator.
     */
    public static int SlidingUpPanelLayout_umanoScrollInterpolator = 9;

    /**
     * 10 → 2130969636, attr.umanoScrollableView.
     */
    public static int SlidingUpPanelLayout_umanoScrollableView = 10;

    /**
     * 11 → 2130969637, attr.umanoShadowHeight, the last of the twelve.
     */
    public static int SlidingUpPanelLayout_umanoShadowHeight = 11;

    /**
     * 0 → 2130968628, attr.angryColor. In this group the index is only the element's position,
     * because the values are not contiguous.
     */
    public static int SmileRating_angryColor = 0;

    /**
     * 1 → 2130968930, attr.drawingColor.
     */
    public static int SmileRating_drawingColor = 1;

    /**
     * 2 → 2130969070, attr.isIndicator.
     */
    public static int SmileRating_isIndicator = 2;

    /**
     * 3 → 2130969295, attr.normalColor.
     */
    public static int SmileRating_normalColor = 3;

    /**
     * 4 → 2130969331, attr.placeHolderBackgroundColor.
     */
    public static int SmileRating_placeHolderBackgroundColor = 4;

    /**
     * 5 → 2130969332, attr.placeHolderSmileColor, the one adjacent pair in this array after index
     * 4.
     */
    public static int SmileRating_placeHolderSmileColor = 5;

    /**
     * 6 → 2130969443, attr.showLine.
     */
    public static int SmileRating_showLine = 6;

    /**
     * 7 → 2130969562, attr.textNonSelectionColor.
     */
    public static int SmileRating_textNonSelectionColor = 7;

    /**
     * 8 → 2130969563, attr.textSelectionColor, the last of the nine.
     */
    public static int SmileRating_textSelectionColor = 8;

    /**
     * Holds 45 attribute identifiers, 2130968714 to 2130968758, in ascending order.
     * obtainStyledAttributes returns a TypedArray whose slot i holds the value for element i,
     * which is why the CountryCodePicker_ constants must equal positions here. The elements are
     * literal copies of attr values, so changing a field in attr does not change this array.
     */
    public static int[] CountryCodePicker = {2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758};

    /**
     * Twelve identifiers, 2130969626 to 2130969637, in one unbroken ascending run that matches
     * SlidingUpPanelLayout_ indices 0 to 11 in order. Inserting or removing an element would shift
     * every later index constant.
     */
    public static int[] SlidingUpPanelLayout = {2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637};

    /**
     * Nine scattered identifiers in ascending order, from 2130968628 (angryColor) to 2130969563
     * (textSelectionColor). For example, 2130969443 is at position 6, which is why
     * SmileRating_showLine = 6.
     */
    public static int[] SmileRating = {2130968628, 2130968930, 2130969070, 2130969295, 2130969331, 2130969332, 2130969443, 2130969562, 2130969563};

    private styleable() {
    }
  }

  /**
   * Identifiers of XML resources, opened with Resources.getXml. That returns an XmlResourceParser
   * the caller steps through and then closes; an id of this kind is also what
   * addPreferencesFromResource expects.
   */
  public static final class xml {
    public static int default_strings = 2132017152;

    /**
     * setting (2132017156) and settings (2132017157) differ by one letter and by one in value, and
     * the layout holder also has a setting and a settings with unrelated values. The holder named
     * in the reference decides which resource loads.
     */
    public static int setting = 2132017156;

    public static int settings = 2132017157;

    public static int settings_gps = 2132017158;

    public static int watch_widget_provider = 2132017164;

    private xml() {
    }
  }
}
