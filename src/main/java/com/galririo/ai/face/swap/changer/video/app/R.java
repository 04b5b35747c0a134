package com.galririo.ai.face.swap.changer.video.app;

public final class R {
  private R() {}

  public static final class anim {
    public static final int bottom_slide = 0x7f01000c;

    public static final int dialog_enter_anim = 0x7f01001d;

    public static final int dialog_enter_anim_withads = 0x7f01001e;

    public static final int dialog_exit_anim = 0x7f01001f;

    public static final int dialog_exit_anim_withads = 0x7f010020;

    public static final int scale_anim = 0x7f010039;

    public static final int scale_anim1 = 0x7f01003a;

    public static final int scale_zoom_in = 0x7f01003b;

    public static final int scale_zoom_out = 0x7f01003c;

    public static final int slide_down = 0x7f01003d;

    public static final int slide_down1 = 0x7f01003e;

    public static final int slide_from_left = 0x7f01003f;

    public static final int slide_from_right = 0x7f010040;

    public static final int slide_to_left = 0x7f010041;

    public static final int slide_to_right = 0x7f010042;

    public static final int slide_up = 0x7f010043;

    public static final int slide_up1 = 0x7f010044;

    public static final int sticker_scale_anim = 0x7f010045;

    public static final int sticker_scale_zoom_in = 0x7f010046;

    public static final int sticker_scale_zoom_out = 0x7f010047;

    public static final int trans_right_in = 0x7f01004a;

    public static final int trans_right_out = 0x7f01004b;

    public static final int up_slide = 0x7f01004c;

    private anim() {}
  }

  public static final class attr {
    public static final int fontname = 0x7f040229;

    public static final int gnt_template_type = 0x7f040231;

    public static final int svg_raw_resource = 0x7f0404be;

    public static final int typeface = 0x7f040577;

    private attr() {}
  }

  public static final class color {
    public static final int appadbackground = 0x7f06001d;

    public static final int bg_color = 0x7f06002e;

    public static final int black = 0x7f06002f;

    public static final int black1 = 0x7f060030;

    public static final int black2 = 0x7f060031;

    public static final int black_overlay = 0x7f060032;

    public static final int black_transparent = 0x7f060033;

    public static final int body_black = 0x7f060036;

    public static final int bottom_black = 0x7f060037;

    public static final int buttonBlue = 0x7f060042;

    public static final int colorAccent = 0x7f06004c;

    public static final int colorBlack = 0x7f06004d;

    public static final int colorPinkBottom = 0x7f06004e;

    public static final int colorPinkCardLight = 0x7f06004f;

    public static final int colorPinkMiddle = 0x7f060050;

    public static final int colorPinkTitle = 0x7f060051;

    public static final int colorPinkTop = 0x7f060052;

    public static final int colorPrimary = 0x7f060053;

    public static final int colorPrimaryDark = 0x7f060054;

    public static final int colorWhite = 0x7f060055;

    public static final int green_200 = 0x7f0600a4;

    public static final int green_500 = 0x7f0600a5;

    public static final int iconBackground = 0x7f0600a8;

    public static final int main_theme = 0x7f060245;

    public static final int middlebackground = 0x7f0602e7;

    public static final int middlebox = 0x7f0602e8;

    public static final int paywallbottom = 0x7f060323;

    public static final int psts_background_tab_pressed = 0x7f06032c;

    public static final int psts_background_tab_pressed_ripple = 0x7f06032d;

    public static final int red = 0x7f06032e;

    public static final int selected = 0x7f06033a;

    public static final int splashprogress = 0x7f06033b;

    public static final int tab_black = 0x7f060344;

    public static final int text_bottom = 0x7f060345;

    public static final int thumbnail_background = 0x7f060347;

    public static final int toastcolor = 0x7f060348;

    public static final int transparent_background = 0x7f06034c;

    public static final int webViewBackground = 0x7f06034f;

    public static final int white = 0x7f060350;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f070051;

    public static final int activity_vertical_margin = 0x7f070052;

    public static final int dp10 = 0x7f0700ab;

    public static final int dp100 = 0x7f0700ac;

    public static final int dp15 = 0x7f0700ad;

    public static final int dp2 = 0x7f0700ae;

    public static final int dp20 = 0x7f0700af;

    public static final int dp25 = 0x7f0700b0;

    public static final int dp30 = 0x7f0700b1;

    public static final int dp35 = 0x7f0700b2;

    public static final int dp40 = 0x7f0700b3;

    public static final int dp45 = 0x7f0700b4;

    public static final int dp5 = 0x7f0700b5;

    public static final int dp50 = 0x7f0700b6;

    public static final int dp55 = 0x7f0700b7;

    public static final int dp60 = 0x7f0700b8;

    public static final int dp65 = 0x7f0700b9;

    public static final int dp70 = 0x7f0700ba;

    public static final int dp75 = 0x7f0700bb;

    public static final int dp80 = 0x7f0700bc;

    public static final int dp85 = 0x7f0700bd;

    public static final int dp90 = 0x7f0700be;

    public static final int dp95 = 0x7f0700bf;

    public static final int fab_margin_bottom = 0x7f0700e3;

    public static final int fab_margin_right = 0x7f0700e4;

    public static final int margin_normal = 0x7f07025c;

    public static final int nav_header_height = 0x7f070346;

    public static final int nav_header_vertical_spacing = 0x7f070347;

    public static final int onetwo = 0x7f070357;

    public static final int sp10 = 0x7f07035b;

    public static final int sp11 = 0x7f07035c;

    public static final int sp12 = 0x7f07035d;

    public static final int sp13 = 0x7f07035e;

    public static final int sp14 = 0x7f07035f;

    public static final int sp15 = 0x7f070360;

    public static final int sp16 = 0x7f070361;

    public static final int sp17 = 0x7f070362;

    public static final int sp18 = 0x7f070363;

    public static final int sp19 = 0x7f070364;

    public static final int sp20 = 0x7f070365;

    public static final int sp21 = 0x7f070366;

    public static final int sp22 = 0x7f070367;

    public static final int sp23 = 0x7f070368;

    public static final int sp24 = 0x7f070369;

    public static final int sp25 = 0x7f07036a;

    public static final int sp26 = 0x7f07036b;

    public static final int sp27 = 0x7f07036c;

    public static final int sp28 = 0x7f07036d;

    public static final int sp29 = 0x7f07036e;

    public static final int sp30 = 0x7f07036f;

    public static final int sp31 = 0x7f070370;

    public static final int sp32 = 0x7f070371;

    public static final int sp33 = 0x7f070372;

    public static final int sp34 = 0x7f070373;

    public static final int sp35 = 0x7f070374;

    public static final int sp36 = 0x7f070375;

    public static final int sp37 = 0x7f070376;

    public static final int sp38 = 0x7f070377;

    public static final int sp39 = 0x7f070378;

    public static final int sp40 = 0x7f070379;

    public static final int sp41 = 0x7f07037a;

    public static final int sp42 = 0x7f07037b;

    public static final int sp43 = 0x7f07037c;

    public static final int sp44 = 0x7f07037d;

    public static final int sp45 = 0x7f07037e;

    public static final int sp46 = 0x7f07037f;

    public static final int sp47 = 0x7f070380;

    public static final int sp48 = 0x7f070381;

    public static final int sp49 = 0x7f070382;

    public static final int sp5 = 0x7f070383;

    public static final int sp50 = 0x7f070384;

    public static final int sp6 = 0x7f070385;

    public static final int sp7 = 0x7f070386;

    public static final int sp8 = 0x7f070387;

    public static final int sp9 = 0x7f070388;

    public static final int zero = 0x7f07039a;

    private dimen() {}
  }

  public static final class drawable {
    public static final int app_background = 0x7f08007a;

    public static final int back = 0x7f08007d;

    public static final int back_press = 0x7f08007e;

    public static final int banner = 0x7f08007f;

    public static final int bg_mute_icon = 0x7f080080;

    public static final int bottom_menu_background = 0x7f080082;

    public static final int button_background = 0x7f08008b;

    public static final int buyscreen = 0x7f08008c;

    public static final int checkbox = 0x7f08008d;

    public static final int checkbox_blank = 0x7f08008e;

    public static final int circle_bg = 0x7f08008f;

    public static final int close = 0x7f080090;

    public static final int color = 0x7f080091;

    public static final int continuebutton = 0x7f0800a7;

    public static final int createbutton = 0x7f0800a8;

    public static final int deeplink_notification_background = 0x7f0800a9;

    public static final int enter = 0x7f0800b0;

    public static final int fast_processing = 0x7f080102;

    public static final int helppageone = 0x7f080106;

    public static final int helppagetwo = 0x7f080107;

    public static final int high_quality = 0x7f080108;

    public static final int ic_3d = 0x7f080109;

    public static final int ic_add_photo = 0x7f08010a;

    public static final int ic_add_sticker = 0x7f08010b;

    public static final int ic_add_stickers = 0x7f08010c;

    public static final int ic_add_text = 0x7f08010d;

    public static final int ic_add_video = 0x7f08010e;

    public static final int ic_addtext = 0x7f08010f;

    public static final int ic_addvideo = 0x7f080110;

    public static final int ic_background = 0x7f08011d;

    public static final int ic_baseline_privacy_tip_24 = 0x7f08011e;

    public static final int ic_bgcolor = 0x7f08011f;

    public static final int ic_bharat = 0x7f080120;

    public static final int ic_cancel = 0x7f080127;

    public static final int ic_close_light = 0x7f08012a;

    public static final int ic_close_white_18dp = 0x7f08012b;

    public static final int ic_colorchange = 0x7f08012c;

    public static final int ic_couple = 0x7f08012d;

    public static final int ic_done = 0x7f08012e;

    public static final int ic_doodle = 0x7f08012f;

    public static final int ic_edit_sticker = 0x7f080130;

    public static final int ic_emoji = 0x7f080131;

    public static final int ic_fb = 0x7f080132;

    public static final int ic_feathers = 0x7f080133;

    public static final int ic_feedback = 0x7f080134;

    public static final int ic_flip_white_18dp = 0x7f080135;

    public static final int ic_food = 0x7f080136;

    public static final int ic_friends_bg = 0x7f080137;

    public static final int ic_gallery = 0x7f080138;

    public static final int ic_ganesh = 0x7f080139;

    public static final int ic_ganesha = 0x7f08013a;

    public static final int ic_gradient = 0x7f08013b;

    public static final int ic_hanuman = 0x7f08013c;

    public static final int ic_heart = 0x7f08013d;

    public static final int ic_help = 0x7f08013e;

    public static final int ic_home = 0x7f08013f;

    public static final int ic_home_black_24dp = 0x7f080140;

    public static final int ic_image = 0x7f080141;

    public static final int ic_info_black_24dp = 0x7f080142;

    public static final int ic_insta = 0x7f080143;

    public static final int ic_keyboard = 0x7f080144;

    public static final int ic_keyboard_arrow_down_black_24dp = 0x7f080145;

    public static final int ic_krishna = 0x7f080147;

    public static final int ic_launcher_background = 0x7f080148;

    public static final int ic_launcher_foreground = 0x7f080149;

    public static final int ic_love_bg = 0x7f08014a;

    public static final int ic_mata = 0x7f08014e;

    public static final int ic_menu_camera = 0x7f08014f;

    public static final int ic_menu_gallery = 0x7f080150;

    public static final int ic_menu_manage = 0x7f080151;

    public static final int ic_menu_send = 0x7f080152;

    public static final int ic_menu_share = 0x7f080153;

    public static final int ic_menu_share_white = 0x7f080154;

    public static final int ic_menu_slideshow = 0x7f080155;

    public static final int ic_more = 0x7f080156;

    public static final int ic_nature_bg = 0x7f08015b;

    public static final int ic_pause = 0x7f08015d;

    public static final int ic_perm_contact_calendar_black_24dp = 0x7f08015e;

    public static final int ic_play = 0x7f08015f;

    public static final int ic_play_translucent = 0x7f080160;

    public static final int ic_privacy = 0x7f080161;

    public static final int ic_privacy_new = 0x7f080162;

    public static final int ic_processed = 0x7f080163;

    public static final int ic_profile = 0x7f080164;

    public static final int ic_queue = 0x7f080165;

    public static final int ic_quote = 0x7f080166;

    public static final int ic_rain_bg = 0x7f080167;

    public static final int ic_redownload = 0x7f080168;

    public static final int ic_romance_bg = 0x7f080169;

    public static final int ic_sad_bg = 0x7f08016a;

    public static final int ic_save = 0x7f08016b;

    public static final int ic_scale_white_18dp = 0x7f08016c;

    public static final int ic_share = 0x7f08016e;

    public static final int ic_shiva = 0x7f08016f;

    public static final int ic_signs = 0x7f080170;

    public static final int ic_speech = 0x7f080171;

    public static final int ic_splash = 0x7f080172;

    public static final int ic_stat_ic_notification = 0x7f080173;

    public static final int ic_stat_onesignal_default = 0x7f080174;

    public static final int ic_stat_small_icon = 0x7f080175;

    public static final int ic_stickers = 0x7f080176;

    public static final int ic_stroke = 0x7f080177;

    public static final int ic_terms_and_conditions = 0x7f080178;

    public static final int ic_textcolor = 0x7f080179;

    public static final int ic_various = 0x7f08017a;

    public static final int ic_volume_off = 0x7f08017b;

    public static final int ic_volume_on = 0x7f08017c;

    public static final int ic_whats = 0x7f08017d;

    public static final int icon_delete = 0x7f08017f;

    public static final int icon_flip = 0x7f080180;

    public static final int icon_qq = 0x7f080181;

    public static final int icon_resize = 0x7f080182;

    public static final int icon_top_enable = 0x7f080183;

    public static final int interstitial = 0x7f080184;

    public static final int kbackground = 0x7f080185;

    public static final int myartsbutton = 0x7f0801c0;

    public static final int no_ads = 0x7f0801c2;

    public static final int no_sign = 0x7f0801c3;

    public static final int no_watermark = 0x7f0801c4;

    public static final int onboarding = 0x7f0801d1;

    public static final int onboarding_step_1 = 0x7f0801d2;

    public static final int onboarding_step_2 = 0x7f0801d3;

    public static final int onboarding_step_3 = 0x7f0801d4;

    public static final int onboarding_step_4 = 0x7f0801d5;

    public static final int onboarding_step_5 = 0x7f0801d6;

    public static final int payment_activity_background = 0x7f0801d7;

    public static final int paywall_background = 0x7f0801d8;

    public static final int pinkbutton = 0x7f0801d9;

    public static final int places_ic_clear = 0x7f0801da;

    public static final int privacy = 0x7f0801db;

    public static final int progressbar_states = 0x7f0801dc;

    public static final int rateusbutton = 0x7f0801dd;

    public static final int red_button_background = 0x7f0801de;

    public static final int rounded_corner = 0x7f0801df;

    public static final int rounded_corner_app_ads = 0x7f0801e0;

    public static final int rounded_corner_green = 0x7f0801e1;

    public static final int rounded_corners = 0x7f0801e2;

    public static final int rounded_corners_blue = 0x7f0801e3;

    public static final int rounded_corners_grey = 0x7f0801e4;

    public static final int rounded_corners_pink = 0x7f0801e5;

    public static final int save = 0x7f0801e6;

    public static final int screen1 = 0x7f0801e7;

    public static final int side_nav_bar = 0x7f0801f8;

    public static final int splashscreenlogo = 0x7f0801f9;

    public static final int swap = 0x7f0801fc;

    public static final int verification = 0x7f080200;

    public static final int verification_press = 0x7f080201;

    private drawable() {}
  }

  public static final class id {
    public static final int action_back = 0x7f0a0034;

    public static final int action_copy = 0x7f0a003e;

    public static final int action_refresh = 0x7f0a0046;

    public static final int action_share = 0x7f0a0047;

    public static final int activity_main = 0x7f0a004b;

    public static final int activity_subscribe = 0x7f0a004c;

    public static final int adContainer = 0x7f0a004d;

    public static final int adView = 0x7f0a004e;

    public static final int amount = 0x7f0a0057;

    public static final int appIcon = 0x7f0a005e;

    public static final int appName = 0x7f0a005f;

    public static final int appURL = 0x7f0a0060;

    public static final int banner_layout = 0x7f0a006a;

    public static final int belowLayout = 0x7f0a006f;

    public static final int bottom = 0x7f0a0073;

    public static final int btnNo = 0x7f0a007f;

    public static final int btnYes = 0x7f0a0081;

    public static final int buttonSignIn = 0x7f0a0083;

    public static final int card_view = 0x7f0a0088;

    public static final int category = 0x7f0a008b;

    public static final int checkBox = 0x7f0a0094;

    public static final int closeButton = 0x7f0a009d;

    public static final int contentLayout = 0x7f0a00a8;

    public static final int content_frame = 0x7f0a00aa;

    public static final int description = 0x7f0a00c3;

    public static final int discountPercentage = 0x7f0a00d0;

    public static final int drawer_layout = 0x7f0a00dc;

    public static final int editTextEmail = 0x7f0a00e4;

    public static final int editTextPassword = 0x7f0a00e5;

    public static final int fab = 0x7f0a0125;

    public static final int googleSignIn = 0x7f0a013e;

    public static final int googleSignUp = 0x7f0a013f;

    public static final int gridLayout = 0x7f0a0142;

    public static final int hiveProgress = 0x7f0a0149;

    public static final int icon = 0x7f0a0150;

    public static final int iconListView = 0x7f0a0151;

    public static final int iconView = 0x7f0a0152;

    public static final int imageView = 0x7f0a015a;

    public static final int imageurl = 0x7f0a015b;

    public static final int interstitialImage = 0x7f0a0169;

    public static final int itemLayout = 0x7f0a016d;

    public static final int iv_deep_image = 0x7f0a0170;

    public static final int iv_icon = 0x7f0a0171;

    public static final int iv_logo = 0x7f0a0172;

    public static final int iv_push_image = 0x7f0a0174;

    public static final int linear_layout = 0x7f0a0187;

    public static final int loginForm = 0x7f0a0190;

    public static final int lowerLayout = 0x7f0a0192;

    public static final int mWebView = 0x7f0a0195;

    public static final int mainLayout = 0x7f0a0197;

    public static final int marqueeText = 0x7f0a0199;

    public static final int menuHome = 0x7f0a01b7;

    public static final int menuPrivacy = 0x7f0a01b8;

    public static final int menuProcessed = 0x7f0a01b9;

    public static final int menuProfile = 0x7f0a01ba;

    public static final int menuQueue = 0x7f0a01bb;

    public static final int message = 0x7f0a01bc;

    public static final int middle = 0x7f0a01bd;

    public static final int nativeAdContainer = 0x7f0a01df;

    public static final int nav_contact = 0x7f0a01e0;

    public static final int nav_info = 0x7f0a01e3;

    public static final int nav_privacy = 0x7f0a01e4;

    public static final int nav_share = 0x7f0a01e5;

    public static final int nav_terms = 0x7f0a01e6;

    public static final int nav_view = 0x7f0a01e7;

    public static final int navigation = 0x7f0a01e8;

    public static final int nested = 0x7f0a01f0;

    public static final int packageName = 0x7f0a020d;

    public static final int paymentItemView = 0x7f0a0218;

    public static final int paymentItems = 0x7f0a0219;

    public static final int playButton = 0x7f0a021e;

    public static final int privacyPolicy = 0x7f0a0222;

    public static final int processProgressBar = 0x7f0a0223;

    public static final int productDetails = 0x7f0a0224;

    public static final int productNamePrice = 0x7f0a0225;

    public static final int progressBar = 0x7f0a0226;

    public static final int purchaseButton = 0x7f0a022b;

    public static final int restore = 0x7f0a022f;

    public static final int selectButton = 0x7f0a025f;

    public static final int tabLayout = 0x7f0a0293;

    public static final int termsAndConditions = 0x7f0a02a2;

    public static final int textView = 0x7f0a02ab;

    public static final int textView2 = 0x7f0a02ac;

    public static final int textView3 = 0x7f0a02ad;

    public static final int textureView = 0x7f0a02b8;

    public static final int thumbnail = 0x7f0a02bc;

    public static final int title = 0x7f0a02be;

    public static final int top = 0x7f0a02c3;

    public static final int topLayout = 0x7f0a02c4;

    public static final int tv_ad = 0x7f0a02d1;

    public static final int tv_conditions = 0x7f0a02d2;

    public static final int tv_continue = 0x7f0a02d3;

    public static final int tv_iconText = 0x7f0a02d4;

    public static final int tv_message = 0x7f0a02d5;

    public static final int tv_myapplabel = 0x7f0a02d6;

    public static final int tv_no = 0x7f0a02d7;

    public static final int tv_rate = 0x7f0a02d9;

    public static final int tv_yes = 0x7f0a02da;

    public static final int upgradeButton = 0x7f0a02df;

    public static final int uploadButton = 0x7f0a02e0;

    public static final int upperLayout = 0x7f0a02e1;

    public static final int urlContainer = 0x7f0a02e3;

    public static final int videoList = 0x7f0a02e7;

    public static final int videoplayer = 0x7f0a02e9;

    public static final int videoplayerView = 0x7f0a02ea;

    public static final int videosViewPager = 0x7f0a02eb;

    public static final int videourl = 0x7f0a02ec;

    public static final int viewKonfetti = 0x7f0a02ed;

    public static final int viewPager = 0x7f0a02ee;

    private id() {}
  }

  public static final class integer {
    public static final int slide_animation_duration = 0x7f0b0047;

    private integer() {}
  }

  public static final class layout {
    public static final int activity_about = 0x7f0d001c;

    public static final int activity_core = 0x7f0d001d;

    public static final int activity_deep_link = 0x7f0d001e;

    public static final int activity_fragment = 0x7f0d001f;

    public static final int activity_fragment_new = 0x7f0d0020;

    public static final int activity_login = 0x7f0d0021;

    public static final int activity_main = 0x7f0d0022;

    public static final int activity_payment = 0x7f0d0023;

    public static final int activity_splash = 0x7f0d0024;

    public static final int activity_splash_new = 0x7f0d0025;

    public static final int activity_start = 0x7f0d0026;

    public static final int activity_subscribe = 0x7f0d0027;

    public static final int activity_viewpager = 0x7f0d0028;

    public static final int adexit = 0x7f0d0029;

    public static final int app_bar_main = 0x7f0d002c;

    public static final int bottom_bar = 0x7f0d0030;

    public static final int carousel_item = 0x7f0d0033;

    public static final int content_main = 0x7f0d0034;

    public static final int dialoginterstitial_layout = 0x7f0d0045;

    public static final int fragment_video = 0x7f0d0051;

    public static final int icon_item = 0x7f0d0052;

    public static final int intro_layout_buy = 0x7f0d0053;

    public static final int intro_layout_five = 0x7f0d0054;

    public static final int intro_layout_four = 0x7f0d0055;

    public static final int intro_layout_one = 0x7f0d0056;

    public static final int intro_layout_three = 0x7f0d0057;

    public static final int intro_layout_two = 0x7f0d0058;

    public static final int jsonadview_new = 0x7f0d0059;

    public static final int nav_header_main = 0x7f0d0092;

    public static final int notification = 0x7f0d0093;

    public static final int policydialog_layout = 0x7f0d00a4;

    public static final int product_item = 0x7f0d00a5;

    public static final int splash = 0x7f0d00a9;

    public static final int video_item = 0x7f0d00ac;

    public static final int video_pager = 0x7f0d00ad;

    public static final int videodialog_layout = 0x7f0d00ae;

    private layout() {}
  }

  public static final class menu {
    public static final int activity_main_drawer = 0x7f0f0000;

    public static final int homepage_actions = 0x7f0f0001;

    public static final int main = 0x7f0f0002;

    public static final int menu_bottom_navigation_basic = 0x7f0f0003;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100002;

    public static final int ic_launcher_background = 0x7f100003;

    public static final int ic_launcher_foreground = 0x7f100004;

    public static final int ic_launcher_monochrome = 0x7f100005;

    private mipmap() {}
  }

  public static final class string {
    public static final int about_content = 0x7f13001c;

    public static final int about_title = 0x7f13001d;

    public static final int action_back = 0x7f13001e;

    public static final int action_copy = 0x7f13001f;

    public static final int action_refresh = 0x7f130020;

    public static final int action_settings = 0x7f130021;

    public static final int app_name = 0x7f130028;

    public static final int default_web_client_id = 0x7f130052;

    public static final int download_info = 0x7f130057;

    public static final int gcm_defaultSenderId = 0x7f130096;

    public static final int google_api_key = 0x7f130097;

    public static final int google_app_id = 0x7f130098;

    public static final int google_crash_reporting_api_key = 0x7f130099;

    public static final int google_storage_bucket = 0x7f13009a;

    public static final int hello_blank_fragment = 0x7f13009b;

    public static final int nav_header_desc = 0x7f13010d;

    public static final int nav_header_subtitle = 0x7f13010e;

    public static final int nav_header_title = 0x7f13010f;

    public static final int navigation_drawer_close = 0x7f130110;

    public static final int navigation_drawer_open = 0x7f130111;

    public static final int project_id = 0x7f13012a;

    public static final int storage_manifest = 0x7f13013a;

    public static final int storage_manifest_title = 0x7f13013b;

    public static final int title_alert = 0x7f13013e;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f140010;

    public static final int AppTheme_AppBarOverlay = 0x7f140011;

    public static final int AppTheme_NoActionBar = 0x7f140012;

    public static final int AppTheme_PopupOverlay = 0x7f140013;

    public static final int FullScreen = 0x7f14014f;

    public static final int MyDialogTheme = 0x7f140164;

    private style() {}
  }

  public static final class styleable {
    public static final int CustomTextView_typeface = 0;

    public static final int TemplateView_gnt_template_type = 0;

    public static final int[] CustomTextView = {
      0x7f040577
    };

    public static final int[] TemplateView = {
      0x7f040231
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int filepaths = 0x7f160000;

    public static final int network_security_config = 0x7f160002;

    private xml() {}
  }
}
