package app.lanvalor.com;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int scanner_animation = 2130772016;

    public static final int slide_in_bottom = 2130772017;

    public static final int slide_in_from_left = 2130772018;

    public static final int slide_in_from_right = 2130772019;

    public static final int slide_out_bottom = 2130772020;

    public static final int slide_out_to_left = 2130772021;

    public static final int slide_out_to_right = 2130772022;
  }

  public static final class array {
    private array() {}

    public static final int Gender = 2130903040;

    public static final int com_google_android_gms_fonts_certs = 2130903041;
  }

  public static final class attr {
    private attr() {}

    public static final int endAlpha = 2130969057;

    public static final int endScale = 2130969066;

    public static final int overlay_height = 2130969610;

    public static final int overlay_image = 2130969611;

    public static final int overlay_width = 2130969612;

    public static final int startAlpha = 2130969797;

    public static final int startScale = 2130969806;

    public static final int tile_mode = 2130969972;
  }

  public static final class color {
    private color() {}

    public static final int add_button_color = 2131099675;

    public static final int add_button_color_white = 2131099676;

    public static final int black = 2131099683;

    public static final int bottom_navigation_icon_selector_color = 2131099684;

    public static final int buttonBackgroundColor = 2131099695;

    public static final int buttonTextColor = 2131099696;

    public static final int colorGreen = 2131099705;

    public static final int colorGreyBorderRound = 2131099706;

    public static final int colorPrimary = 2131099707;

    public static final int colorPrimaryDark = 2131099708;

    public static final int coupon_card_background_color = 2131099720;

    public static final int nav_icon_default = 2131100441;

    public static final int nearby_vm_sub_title_text = 2131100442;

    public static final int nearby_vm_title_text = 2131100443;

    public static final int onBoardingDesc = 2131100447;

    public static final int onBoardingTitle = 2131100448;

    public static final int orenger = 2131100449;

    public static final int overlay = 2131100450;

    public static final int overlay_red = 2131100451;

    public static final int red = 2131100460;

    public static final int text_color_cashback_earned = 2131100476;

    public static final int text_gray = 2131100477;

    public static final int title_desc = 2131100480;

    public static final int titletextColor = 2131100481;

    public static final int view = 2131100488;

    public static final int white = 2131100502;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 2131165265;

    public static final int activity_vertical_margin = 2131165266;

    public static final int base_margin = 2131165270;

    public static final int bullet_gap_width = 2131165273;

    public static final int bullet_indent = 2131165274;

    public static final int bullet_radius = 2131165275;

    public static final int grid_spacing = 2131165347;

    public static final int margin_16 = 2131165740;

    public static final int margin_8 = 2131165741;

    public static final int padding_30 = 2131166014;
  }

  public static final class drawable {
    private drawable() {}

    public static final int about_know_more = 2131230871;

    public static final int about_selected = 2131230872;

    public static final int about_unselected = 2131230873;

    public static final int add = 2131230874;

    public static final int already_scanned = 2131230875;

    public static final int and_cart_view_bg = 2131230876;

    public static final int applied_to_current_order = 2131230877;

    public static final int arrow_back = 2131230878;

    public static final int arrow_end_brown = 2131230879;

    public static final int avatar = 2131230880;

    public static final int background = 2131230883;

    public static final int background_offer = 2131230884;

    public static final int bg_bottom_nav = 2131230885;

    public static final int bg_bottomsheet_rounded = 2131230886;

    public static final int bg_card_top = 2131230887;

    public static final int bg_circle_white = 2131230888;

    public static final int bg_help_gradient = 2131230889;

    public static final int bg_pin = 2131230890;

    public static final int bg_points = 2131230891;

    public static final int bg_round_yellow = 2131230892;

    public static final int bg_rounded_corner_search_view = 2131230893;

    public static final int bg_sheet_body_white = 2131230894;

    public static final int bg_sheet_top_yellow = 2131230895;

    public static final int bg_top_yellow_rounded = 2131230896;

    public static final int black_and_white_gift = 2131230897;

    public static final int blue_rounded_corner_rectangle = 2131230898;

    public static final int boat_down = 2131230899;

    public static final int boat_up = 2131230900;

    public static final int bottom_vm_view = 2131230901;

    public static final int bottomsheet_bg = 2131230902;

    public static final int box_border_bg = 2131230903;

    public static final int box_border_bg_red = 2131230904;

    public static final int box_border_bg_yellow = 2131230905;

    public static final int bronze_medal = 2131230906;

    public static final int btn_selector = 2131230916;

    public static final int bullet_point_drawable = 2131230917;

    public static final int business_payment_logo = 2131230918;

    public static final int button_coupon_brown_border = 2131230919;

    public static final int button_coupon_green_border = 2131230920;

    public static final int call = 2131230921;

    public static final int card_border_bg_brown = 2131230922;

    public static final int card_radius = 2131230923;

    public static final int cardview_border = 2131230924;

    public static final int cardview_gradient_background_green = 2131230925;

    public static final int catgegories_bg = 2131230926;

    public static final int checked = 2131230927;

    public static final int checked_success_icon = 2131230928;

    public static final int circle = 2131230929;

    public static final int circle_right = 2131230930;

    public static final int circle_white = 2131230931;

    public static final int circle_yellow = 2131230932;

    public static final int circular_progress_drawable = 2131230933;

    public static final int claim_gift_card_here = 2131230934;

    public static final int clear_cart = 2131230935;

    public static final int clicked_categories_bg = 2131230936;

    public static final int coins_active = 2131230937;

    public static final int coins_inactive = 2131230938;

    public static final int collapse_medal = 2131230940;

    public static final int company = 2131230960;

    public static final int company_list = 2131230961;

    public static final int conatct_less_option = 2131230962;

    public static final int congratulation = 2131230963;

    public static final int coupon = 2131230964;

    public static final int coupon_icon = 2131230965;

    public static final int cross = 2131230966;

    public static final int custom_bg = 2131230967;

    public static final int lanvalor_login = 2131230968;

    public static final int dash_line = 2131230969;

    public static final int dash_line_divider_horizontal = 2131230970;

    public static final int dashed_line_divider_horizontal = 2131230971;

    public static final int days_left = 2131230972;

    public static final int discount = 2131230980;

    public static final int discount_active = 2131230981;

    public static final int discount_inactive = 2131230982;

    public static final int discount_label = 2131230983;

    public static final int dp_bg = 2131230985;

    public static final int dummy = 2131230986;

    public static final int dummy2 = 2131230987;

    public static final int edit_text_rounded_corner = 2131230988;

    public static final int end_blur = 2131230989;

    public static final int end_blur_left = 2131230990;

    public static final int error = 2131230991;

    public static final int error_desc = 2131230992;

    public static final int expand_medal = 2131230993;

    public static final int fab = 2131230994;

    public static final int finish = 2131230995;

    public static final int flag = 2131230996;

    public static final int g_shape = 2131230997;

    public static final int garland = 2131230998;

    public static final int gift = 2131230999;

    public static final int gift_active = 2131231000;

    public static final int gift_bg = 2131231001;

    public static final int gift_card_circle = 2131231002;

    public static final int gift_card_cover = 2131231003;

    public static final int gift_card_front = 2131231004;

    public static final int gift_card_icon = 2131231005;

    public static final int gift_expired_front = 2131231006;

    public static final int gift_inactive = 2131231007;

    public static final int global_search_icon = 2131231008;

    public static final int gold_medal = 2131231009;

    public static final int google_pay_icon = 2131231010;

    public static final int gradiant_coupon = 2131231013;

    public static final int gradient_bg_vm = 2131231015;

    public static final int grayborder_ractangle = 2131231016;

    public static final int greeb_border_white_background = 2131231017;

    public static final int green_border_card = 2131231018;

    public static final int green_cta_background = 2131231019;

    public static final int green_filled_rounded = 2131231020;

    public static final int green_qty_background = 2131231021;

    public static final int green_rounded_corner_rectangle = 2131231022;

    public static final int greenborder_rectangle = 2131231023;

    public static final int grid = 2131231024;

    public static final int gsignin = 2131231025;

    public static final int hand = 2131231026;

    public static final int help = 2131231027;

    public static final int help_support = 2131231028;

    public static final int home_new = 2131231029;

    public static final int how_it_works = 2131231030;

    public static final int ic__ = 2131231031;

    public static final int ic__1 = 2131231032;

    public static final int ic__7f_1_ = 2131231033;

    public static final int ic___1_ = 2131231034;

    public static final int ic___3 = 2131231035;

    public static final int ic___4_ = 2131231036;

    public static final int ic___5 = 2131231037;

    public static final int ic__copy = 2131231038;

    public static final int ic__gray_search = 2131231039;

    public static final int ic__msg = 2131231040;

    public static final int ic__singe_person = 2131231041;

    public static final int ic_a_day_at_the_park = 2131231042;

    public static final int ic_activeorder_bg = 2131231043;

    public static final int ic_add_money_bg = 2131231044;

    public static final int ic_add_to_cart_today_special = 2131231045;

    public static final int ic_app_logo = 2131231047;

    public static final int ic_apply_coupon = 2131231048;

    public static final int ic_arrow_down_order = 2131231050;

    public static final int ic_arrow_drop_down = 2131231051;

    public static final int ic_arrow_right = 2131231052;

    public static final int ic_arrow_up_help = 2131231053;

    public static final int ic_back = 2131231056;

    public static final int ic_back_arrow = 2131231057;

    public static final int ic_bag = 2131231058;

    public static final int ic_baseline_arrow_back_24 = 2131231059;

    public static final int ic_baseline_arrow_drop_up_24 = 2131231060;

    public static final int ic_baseline_delete_forever_24 = 2131231061;

    public static final int ic_bg_home = 2131231062;

    public static final int ic_bg_img3 = 2131231063;

    public static final int ic_bill = 2131231064;

    public static final int ic_border = 2131231065;

    public static final int ic_bottom_part_vm = 2131231066;

    public static final int ic_bp_bg = 2131231067;

    public static final int ic_bp_link = 2131231068;

    public static final int ic_bp_linked = 2131231069;

    public static final int ic_btnnext = 2131231070;

    public static final int ic_btnprev = 2131231071;

    public static final int ic_cancel = 2131231078;

    public static final int ic_cancel_black = 2131231079;

    public static final int ic_cancel_search = 2131231080;

    public static final int ic_cart = 2131231081;

    public static final int ic_cenel = 2131231082;

    public static final int ic_check = 2131231083;

    public static final int ic_check_circle = 2131231084;

    public static final int ic_chips = 2131231086;

    public static final int ic_circle = 2131231087;

    public static final int ic_close = 2131231090;

    public static final int ic_coin = 2131231091;

    public static final int ic_corporate = 2131231092;

    public static final int ic_coupon_icon = 2131231093;

    public static final int ic_debit_card = 2131231094;

    public static final int ic_directions = 2131231097;

    public static final int ic_doller_card = 2131231098;

    public static final int ic_double_arrow_right = 2131231099;

    public static final int ic_down_arrow = 2131231100;

    public static final int ic_ellipse = 2131231101;

    public static final int ic_ellipse_789 = 2131231102;

    public static final int ic_empty_order = 2131231103;

    public static final int ic_error = 2131231104;

    public static final int ic_exp = 2131231105;

    public static final int ic_fail = 2131231106;

    public static final int ic_failed = 2131231107;

    public static final int ic_filter = 2131231108;

    public static final int ic_filter_by_unselected = 2131231109;

    public static final int ic_filter_selected = 2131231110;

    public static final int ic_filter_unselected = 2131231111;

    public static final int ic_greenbag = 2131231112;

    public static final int ic_hang_out = 2131231145;

    public static final int ic_help_center = 2131231146;

    public static final int ic_help_design = 2131231147;

    public static final int ic_home = 2131231148;

    public static final int ic_home_selected = 2131231149;

    public static final int ic_img_circle = 2131231150;

    public static final int ic_indian_rupee_symbol = 2131231151;

    public static final int ic_itmes = 2131231152;

    public static final int ic_last_bottom_part_vm = 2131231154;

    public static final int ic_launcher_background = 2131231155;

    public static final int ic_launcher_foreground = 2131231156;

    public static final int ic_loading = 2131231157;

    public static final int ic_location = 2131231158;

    public static final int ic_location_icon = 2131231159;

    public static final int ic_meals_menu = 2131231163;

    public static final int ic_nav_bar = 2131231305;

    public static final int ic_not_success = 2131231306;

    public static final int ic_notification = 2131231307;

    public static final int ic_offer = 2131231308;

    public static final int ic_offer_selected = 2131231309;

    public static final int ic_on = 2131231310;

    public static final int ic_onboarding = 2131231311;

    public static final int ic_orders = 2131231312;

    public static final int ic_orders_selected = 2131231313;

    public static final int ic_otp_image = 2131231314;

    public static final int ic_outline_delete_24 = 2131231315;

    public static final int ic_past_order = 2131231316;

    public static final int ic_payment_setting = 2131231317;

    public static final int ic_payment_setting_icon = 2131231318;

    public static final int ic_person = 2131231319;

    public static final int ic_phone = 2131231320;

    public static final int ic_pick_confirm = 2131231321;

    public static final int ic_placeholder_product = 2131231322;

    public static final int ic_point = 2131231323;

    public static final int ic_profile = 2131231324;

    public static final int ic_profile_selected = 2131231325;

    public static final int ic_qr = 2131231326;

    public static final int ic_refer_bg = 2131231327;

    public static final int ic_refer_dialog = 2131231328;

    public static final int ic_refer_icon = 2131231329;

    public static final int ic_right_arrow = 2131231330;

    public static final int ic_scan = 2131231331;

    public static final int ic_scnner_confirm = 2131231332;

    public static final int ic_search = 2131231334;

    public static final int ic_search_home = 2131231336;

    public static final int ic_shape = 2131231337;

    public static final int ic_shope = 2131231338;

    public static final int ic_sort_by_selected = 2131231339;

    public static final int ic_sort_by_unselected = 2131231340;

    public static final int ic_success = 2131231341;

    public static final int ic_success_tick = 2131231342;

    public static final int ic_support_arrow = 2131231343;

    public static final int ic_timer = 2131231345;

    public static final int ic_tray_bg = 2131231346;

    public static final int ic_undraw_opened = 2131231348;

    public static final int ic_variant3 = 2131231349;

    public static final int ic_variant_green = 2131231350;

    public static final int ic_variant_yello = 2131231351;

    public static final int ic_vending_machine = 2131231352;

    public static final int ic_verifyotp = 2131231353;

    public static final int ic_view_switch = 2131231354;

    public static final int ic_vm_order = 2131231355;

    public static final int ic_wallet_empty = 2131231364;

    public static final int ic_wallets = 2131231365;

    public static final int ic_whitecircle = 2131231366;

    public static final int ic_wjite_arrow = 2131231367;

    public static final int iconoir_headset_help = 2131231368;

    public static final int image_bg = 2131231369;

    public static final int incorrect_cross = 2131231371;

    public static final int info_icon = 2131231372;

    public static final int item_cutout = 2131231373;

    public static final int know_more = 2131231374;

    public static final int layout_corners_shape = 2131231375;

    public static final int left_brown = 2131231376;

    public static final int left_circle = 2131231377;

    public static final int left_cornor_shape = 2131231378;

    public static final int level_milestone_know_more = 2131231379;

    public static final int levels_selected = 2131231380;

    public static final int levels_unselected = 2131231381;

    public static final int light_green_rounded_corner = 2131231382;

    public static final int list_ic = 2131231383;

    public static final int loading_progress = 2131231385;

    public static final int location_ic = 2131231386;

    public static final int logout = 2131231387;

    public static final int machine_busy = 2131231399;

    public static final int main_layout = 2131231400;

    public static final int man = 2131231401;

    public static final int more_coupon = 2131231412;

    public static final int more_orders_chip = 2131231413;

    public static final int mybutton = 2131231481;

    public static final int nearbyvm_item_background = 2131231483;

    public static final int no_cashback = 2131231484;

    public static final int no_item = 2131231485;

    public static final int no_near_by_vm = 2131231486;

    public static final int no_notification = 2131231487;

    public static final int no_record_found = 2131231488;

    public static final int non_veg = 2131231489;

    public static final int notification_bg = 2131231491;

    public static final int number_circle_bg = 2131231503;

    public static final int offer = 2131231504;

    public static final int order_ic = 2131231505;

    public static final int otp_block = 2131231506;

    public static final int otp_box_bg = 2131231507;

    public static final int password_1 = 2131231508;

    public static final int paytm_icon = 2131231509;

    public static final int pickup_code_option = 2131231510;

    public static final int platinum_medal = 2131231512;

    public static final int platinum_unlocked = 2131231513;

    public static final int plx_logo = 2131231514;

    public static final int popup_background = 2131231515;

    public static final int price_green_pill = 2131231516;

    public static final int prmotional_image = 2131231517;

    public static final int proceed_green = 2131231518;

    public static final int progress_bar_backgroud = 2131231519;

    public static final int qr = 2131231520;

    public static final int qrpng = 2131231521;

    public static final int rectangle_oval_left = 2131231522;

    public static final int rectangle_oval_left_grey = 2131231523;

    public static final int reward = 2131231524;

    public static final int reward_know_more = 2131231525;

    public static final int reward_selected = 2131231526;

    public static final int reward_unselected = 2131231527;

    public static final int rewards = 2131231528;

    public static final int right_arrow = 2131231529;

    public static final int right_arrow_svg = 2131231530;

    public static final int right_brown = 2131231531;

    public static final int right_circle = 2131231532;

    public static final int round_background = 2131231533;

    public static final int round_white_bg = 2131231534;

    public static final int rounded_border_blue = 2131231535;

    public static final int rounded_button_background = 2131231536;

    public static final int rounded_cart_bg = 2131231537;

    public static final int rounded_corner = 2131231538;

    public static final int rounded_corner_black = 2131231539;

    public static final int rounded_corner_gift_card = 2131231540;

    public static final int rounded_corner_green_border_button = 2131231541;

    public static final int rounded_corner_red_button = 2131231542;

    public static final int rounded_corners_background_transparent_bg = 2131231543;

    public static final int rounded_top_corners = 2131231545;

    public static final int rounded_top_corners_color = 2131231546;

    public static final int rounded_top_white = 2131231547;

    public static final int rounded_white_background = 2131231548;

    public static final int rounded_white_button = 2131231549;

    public static final int sample_product = 2131231560;

    public static final int sample_product2 = 2131231561;

    public static final int samsung = 2131231562;

    public static final int session_time_out = 2131231565;

    public static final int shadow_background = 2131231566;

    public static final int shadow_background_card_view = 2131231567;

    public static final int silver_medal = 2131231568;

    public static final int solid_white_line = 2131231569;

    public static final int spinner_bg = 2131231570;

    public static final int spinnerbg = 2131231571;

    public static final int splash = 2131231572;

    public static final int splash_sceen_background = 2131231573;

    public static final int stone = 2131231576;

    public static final int subtract = 2131231577;

    public static final int success_popup_image = 2131231578;

    public static final int sudexo_ic = 2131231579;

    public static final int support_popup = 2131231580;

    public static final int support_popup_bg = 2131231581;

    public static final int surprise = 2131231582;

    public static final int swipe_background = 2131231583;

    public static final int swipe_button_bg = 2131231584;

    public static final int tag_kiosk_order_login = 2131231585;

    public static final int timer_background = 2131231587;

    public static final int timmer = 2131231588;

    public static final int toggle_style = 2131231589;

    public static final int transactional = 2131231592;

    public static final int transparent_button_bg = 2131231593;

    public static final int union = 2131231594;

    public static final int unlink = 2131231595;

    public static final int unlocked_bronze = 2131231596;

    public static final int unlocked_gold = 2131231597;

    public static final int unlocked_silver = 2131231598;

    public static final int upi = 2131231599;

    public static final int veg = 2131231600;

    public static final int vending_machine_icon = 2131231601;

    public static final int vertical_dashed_line = 2131231602;

    public static final int vertical_dashed_line_brown = 2131231603;

    public static final int view_all = 2131231604;

    public static final int vm = 2131231605;

    public static final int vm_background = 2131231606;

    public static final int vm_bg = 2131231607;

    public static final int vm_view = 2131231608;

    public static final int vmview = 2131231609;

    public static final int wallet = 2131231610;

    public static final int wallet_gif = 2131231611;

    public static final int wave = 2131231612;

    public static final int whatsapp = 2131231613;

    public static final int white_arrow = 2131231614;

    public static final int woman = 2131231615;

    public static final int wooden_board = 2131231616;
  }

  public static final class font {
    private font() {}

    public static final int roboto = 2131296256;

    public static final int roboto_bold = 2131296257;

    public static final int roboto_medium = 2131296258;

    public static final int roboto_thin = 2131296259;
  }

  public static final class id {
    private id() {}

    public static final int Signin = 2131361804;

    public static final int UPI = 2131361807;

    public static final int about = 2131361808;

    public static final int about_us = 2131361809;

    public static final int action_businessPaymentMainFragment_to_profile = 2131361856;

    public static final int action_businessPaymentMainFragment_to_profile2 = 2131361857;

    public static final int action_businesspaymentaccountFragment_to_enterEmailFragment = 2131361858;

    public static final int action_editProfileFragment_to_profile = 2131361862;

    public static final int action_enterEmailFragment_to_verifyOtpFragment = 2131361863;

    public static final int action_giftCardBottomSheetDialog_to_tapToClaim = 2131361864;

    public static final int action_giftCardFragment_to_giftCardBottomSheetDialog = 2131361865;

    public static final int action_giftCardFragment_to_tapToClaim = 2131361866;

    public static final int action_home_to_know_more_fragment = 2131361867;

    public static final int action_home_to_support2 = 2131361868;

    public static final int action_home_to_viewAllCategoriesFragment = 2131361869;

    public static final int action_know_more_fragment_to_home = 2131361871;

    public static final int action_orders_to_home = 2131361877;

    public static final int action_orders_to_pastOrderFragment = 2131361878;

    public static final int action_profile_self = 2131361879;

    public static final int action_profile_self2 = 2131361880;

    public static final int action_profile_to_businessPaymentMainFragment = 2131361881;

    public static final int action_profile_to_businesspaymentaccountFragment = 2131361882;

    public static final int action_profile_to_lanvaLorPointFragment = 2131361883;

    public static final int action_profile_to_editProfileFragment = 2131361884;

    public static final int action_profile_to_faqFragment = 2131361885;

    public static final int action_profile_to_giftCardFragment = 2131361886;

    public static final int action_profile_to_home = 2131361887;

    public static final int action_profile_to_referFragment = 2131361888;

    public static final int action_profile_to_support2 = 2131361889;

    public static final int action_support2_to_home = 2131361890;

    public static final int action_tapToClaim_to_giftCardFragment = 2131361891;

    public static final int action_verifyOtpFragment_to_businessPaymentMainFragment = 2131361893;

    public static final int active_order_fab = 2131361895;

    public static final int active_order_layout = 2131361896;

    public static final int active_rv = 2131361897;

    public static final int add = 2131361899;

    public static final int add_item = 2131361900;

    public static final int add_view_layout = 2131361901;

    public static final int addrace = 2131361902;

    public static final int address = 2131361903;

    public static final int all_devices = 2131361910;

    public static final int already_tagged_layout = 2131361911;

    public static final int amount = 2131361913;

    public static final int amount_coupon = 2131361914;

    public static final int amount_total = 2131361915;

    public static final int amount_value = 2131361916;

    public static final int anim_garland = 2131361923;

    public static final int animationView = 2131361926;

    public static final int animationViewCelebrate = 2131361927;

    public static final int animation_view = 2131361928;

    public static final int appBarLayout = 2131361931;

    public static final int app_bar_layout = 2131361932;

    public static final int applied_to_current_order = 2131361933;

    public static final int apply_button = 2131361934;

    public static final int apply_coupon = 2131361935;

    public static final int apply_coupon_arrow = 2131361936;

    public static final int arrow = 2131361938;

    public static final int arrow2 = 2131361939;

    public static final int arrow2_left = 2131361940;

    public static final int arrow3 = 2131361941;

    public static final int arrow3_left = 2131361942;

    public static final int arrow4 = 2131361943;

    public static final int arrow4_left = 2131361944;

    public static final int arrow5 = 2131361945;

    public static final int arrow5_left = 2131361946;

    public static final int arrow6 = 2131361947;

    public static final int arrow6_left = 2131361948;

    public static final int arrowImageView = 2131361949;

    public static final int arrow_icon = 2131361950;

    public static final int arrow_left = 2131361951;

    public static final int available_coupons_heading = 2131361959;

    public static final int back = 2131361961;

    public static final int back_icon = 2131361962;

    public static final int balance = 2131361963;

    public static final int blur = 2131361976;

    public static final int blur2 = 2131361977;

    public static final int blur2_left = 2131361978;

    public static final int blur3 = 2131361979;

    public static final int blur3_left = 2131361980;

    public static final int blur4 = 2131361981;

    public static final int blur4_left = 2131361982;

    public static final int blur5 = 2131361983;

    public static final int blur5_left = 2131361984;

    public static final int blur6 = 2131361985;

    public static final int blur6_left = 2131361986;

    public static final int blur_left = 2131361987;

    public static final int boat_1_up = 2131361988;

    public static final int boat_2_down = 2131361989;

    public static final int boat_3_up = 2131361990;

    public static final int boat_4_down = 2131361991;

    public static final int bottomExpanded = 2131361996;

    public static final int bottomFixedLayout = 2131361997;

    public static final int bottom_cta = 2131361998;

    public static final int bottom_nav = 2131362000;

    public static final int bottom_navigation = 2131362001;

    public static final int bottom_to_top = 2131362003;

    public static final int boxContainer = 2131362008;

    public static final int bp_balance = 2131362009;

    public static final int bp_des = 2131362010;

    public static final int bplink = 2131362011;

    public static final int bronze_medal = 2131362012;

    public static final int btnAddToCart = 2131362018;

    public static final int btnHelp = 2131362019;

    public static final int btnHome = 2131362020;

    public static final int btnMinus = 2131362021;

    public static final int btnPlus = 2131362022;

    public static final int btn_add = 2131362023;

    public static final int btn_add_balance = 2131362024;

    public static final int btn_btnApply = 2131362025;

    public static final int btn_cancel = 2131362026;

    public static final int btn_close = 2131362027;

    public static final int btn_continue = 2131362028;

    public static final int btn_filter = 2131362029;

    public static final int btn_minus = 2131362030;

    public static final int btn_place_order = 2131362031;

    public static final int btn_plus = 2131362032;

    public static final int btn_reauthorized = 2131362033;

    public static final int businessPaymentMainFragment = 2131362034;

    public static final int business_payment_desc = 2131362035;

    public static final int business_payment_icon = 2131362036;

    public static final int business_payment_layout = 2131362037;

    public static final int business_payment_name = 2131362038;

    public static final int business_payment_right_arrow = 2131362039;

    public static final int businesspaymentaccountFragment = 2131362040;

    public static final int buttonOk = 2131362042;

    public static final int button_continue = 2131362044;

    public static final int button_layout = 2131362045;

    public static final int button_ok = 2131362046;

    public static final int buy_again_heading = 2131362048;

    public static final int buy_again_layout = 2131362049;

    public static final int buy_again_recylerview = 2131362050;

    public static final int cancel = 2131362056;

    public static final int cancel_button = 2131362058;

    public static final int cancel_button_order = 2131362059;

    public static final int cancel_button_search = 2131362060;

    public static final int canel = 2131362061;

    public static final int cardDesc = 2131362062;

    public static final int cardEmptyCategory = 2131362063;

    public static final int cardHelp = 2131362064;

    public static final int cardImage = 2131362065;

    public static final int cardOrder = 2131362066;

    public static final int cardView = 2131362067;

    public static final int cardView3 = 2131362068;

    public static final int card_cart = 2131362069;

    public static final int card_details = 2131362071;

    public static final int card_image = 2131362072;

    public static final int card_payment = 2131362073;

    public static final int card_subtitle = 2131362075;

    public static final int card_title = 2131362076;

    public static final int card_view = 2131362077;

    public static final int card_view_expanded = 2131362078;

    public static final int cardview = 2131362079;

    public static final int cart = 2131362081;

    public static final int cartLayout = 2131362082;

    public static final int cart_details = 2131362083;

    public static final int cart_heading = 2131362084;

    public static final int cart_icon = 2131362085;

    public static final int cart_image = 2131362086;

    public static final int cart_inventory_recylerview = 2131362087;

    public static final int cart_layout = 2131362088;

    public static final int cashback_amount = 2131362089;

    public static final int cashback_card = 2131362090;

    public static final int cashback_won = 2131362091;

    public static final int categories_layout = 2131362092;

    public static final int categories_recylerview = 2131362093;

    public static final int categoryCard = 2131362094;

    public static final int cencel_button = 2131362095;

    public static final int change_method = 2131362104;

    public static final int change_payment_option = 2131362105;

    public static final int checkIcon = 2131362106;

    public static final int checkout_bar = 2131362110;

    public static final int checkout_bar_search = 2131362111;

    public static final int chips = 2131362112;

    public static final int circleImageView = 2131362115;

    public static final int circularProgress = 2131362117;

    public static final int circularProgressBar = 2131362118;

    public static final int circularProgressContainer = 2131362119;

    public static final int circularProgressIndicator = 2131362120;

    public static final int claim_gift_card_here = 2131362121;

    public static final int clear_cart = 2131362124;

    public static final int closeExpandedBtn = 2131362129;

    public static final int closePopup = 2131362130;

    public static final int collapsedOrderView = 2131362134;

    public static final int collapsedOrderView_Linear = 2131362135;

    public static final int collapsedWrapper = 2131362136;

    public static final int combo_offer__recylerview = 2131362138;

    public static final int combo_offer_heading = 2131362139;

    public static final int combo_offer_layout = 2131362140;

    public static final int company_lis = 2131362141;

    public static final int confirm_button = 2131362145;

    public static final int constraintLayout = 2131362147;

    public static final int constraintLayout2 = 2131362148;

    public static final int constraintLayout3 = 2131362149;

    public static final int contactLess = 2131362151;

    public static final int contact_less = 2131362152;

    public static final int contact_less_option = 2131362153;

    public static final int contact_us = 2131362154;

    public static final int container = 2131362155;

    public static final int contentContainer = 2131362157;

    public static final int continue_line = 2131362160;

    public static final int count = 2131362164;

    public static final int coupon_amount = 2131362166;

    public static final int coupon_card = 2131362167;

    public static final int coupon_description = 2131362168;

    public static final int coupon_description_applied = 2131362169;

    public static final int coupon_enter = 2131362170;

    public static final int coupon_icon = 2131362171;

    public static final int coupon_image = 2131362172;

    public static final int coupon_main_layout = 2131362173;

    public static final int coupon_name = 2131362174;

    public static final int coupon_recylerview = 2131362175;

    public static final int coupon_recylerview_not_applicable = 2131362176;

    public static final int coupon_type = 2131362177;

    public static final int current_device = 2131362180;

    public static final int current_location = 2131362181;

    public static final int current_location_card_view = 2131362182;

    public static final int lanvaLorPointFragment = 2131362186;

    public static final int lanvalor_point = 2131362187;

    public static final int lanvalor_wallet = 2131362188;

    public static final int lanvalor_wallet_desc = 2131362189;

    public static final int lanvalor_wallet_icon = 2131362190;

    public static final int lanvalor_wallet_name = 2131362191;

    public static final int lanvalor_wallet_right_arrow = 2131362192;

    public static final int dash_line = 2131362195;

    public static final int date = 2131362196;

    public static final int days = 2131362198;

    public static final int days_left = 2131362199;

    public static final int debit_card_desc = 2131362200;

    public static final int debit_card_icon = 2131362201;

    public static final int debit_card_icon_arrow = 2131362202;

    public static final int debit_card_text = 2131362203;

    public static final int desc = 2131362210;

    public static final int descTV = 2131362211;

    public static final int desc_coupon = 2131362212;

    public static final int description = 2131362213;

    public static final int descriptionTextView = 2131362214;

    public static final int discount = 2131362227;

    public static final int distance = 2131362229;

    public static final int dp = 2131362233;

    public static final int editProfileFragment = 2131362248;

    public static final int edit_coupon = 2131362249;

    public static final int edit_gift_card = 2131362250;

    public static final int edit_profile = 2131362251;

    public static final int email = 2131362255;

    public static final int empty = 2131362257;

    public static final int emptyCategoryLayout = 2131362258;

    public static final int empty_car_layover = 2131362259;

    public static final int empty_car_layover_search = 2131362260;

    public static final int empty_container = 2131362261;

    public static final int end = 2131362262;

    public static final int enterEmail = 2131362267;

    public static final int enterEmailFragment = 2131362268;

    public static final int enterPhone = 2131362269;

    public static final int entercode = 2131362270;

    public static final int entername = 2131362271;

    public static final int error = 2131362272;

    public static final int errorView = 2131362273;

    public static final int error_heading = 2131362274;

    public static final int error_icon = 2131362275;

    public static final int expand_button = 2131362278;

    public static final int expandableLayout = 2131362279;

    public static final int expire = 2131362281;

    public static final int faq = 2131362283;

    public static final int faqFragment = 2131362284;

    public static final int fav = 2131362285;

    public static final int fifty = 2131362286;

    public static final int filter_heading = 2131362294;

    public static final int filter_icon = 2131362295;

    public static final int filter_layout = 2131362296;

    public static final int filter_tab = 2131362297;

    public static final int five = 2131362303;

    public static final int flat = 2131362305;

    public static final int floatingBar = 2131362308;

    public static final int footer = 2131362309;

    public static final int fragment_container = 2131362311;

    public static final int frameLayout = 2131362313;

    public static final int game = 2131362316;

    public static final int game_card = 2131362317;

    public static final int gender = 2131362318;

    public static final int giftCardBottomSheetDialog = 2131362321;

    public static final int giftCardFragment = 2131362322;

    public static final int gift_card = 2131362323;

    public static final int gift_card_circle_image = 2131362324;

    public static final int gift_card_desc = 2131362325;

    public static final int gift_card_imageView = 2131362326;

    public static final int gift_card_recylerview = 2131362327;

    public static final int gift_card_title = 2131362328;

    public static final int gift_card_view = 2131362329;

    public static final int gift_cards = 2131362330;

    public static final int gift_image = 2131362331;

    public static final int gold_medal = 2131362333;

    public static final int grandtotal = 2131362339;

    public static final int grid = 2131362343;

    public static final int guideline = 2131362347;

    public static final int guideline2 = 2131362348;

    public static final int header = 2131362350;

    public static final int headerLayout = 2131362351;

    public static final int heading_bp = 2131362353;

    public static final int heading_dp = 2131362354;

    public static final int heading_title = 2131362355;

    public static final int help_support = 2131362356;

    public static final int high_to_low = 2131362361;

    public static final int home = 2131362364;

    public static final int horizontalRecyclerView = 2131362368;

    public static final int how_it_works = 2131362370;

    public static final int how_it_works_icon = 2131362371;

    public static final int hundred = 2131362372;

    public static final int icfaq = 2131362374;

    public static final int icon = 2131362375;

    public static final int iconImageView = 2131362376;

    public static final int icstar = 2131362379;

    public static final int image = 2131362383;

    public static final int imageView = 2131362384;

    public static final int imageView10 = 2131362385;

    public static final int imageView11 = 2131362386;

    public static final int imageView12 = 2131362387;

    public static final int imageView13 = 2131362388;

    public static final int imageView14 = 2131362389;

    public static final int imageView15 = 2131362390;

    public static final int imageView16 = 2131362391;

    public static final int imageView17 = 2131362392;

    public static final int imageView18 = 2131362393;

    public static final int imageView19 = 2131362394;

    public static final int imageView2 = 2131362395;

    public static final int imageView20 = 2131362396;

    public static final int imageView21 = 2131362397;

    public static final int imageView22 = 2131362398;

    public static final int imageView23 = 2131362399;

    public static final int imageView24 = 2131362400;

    public static final int imageView25 = 2131362401;

    public static final int imageView26 = 2131362402;

    public static final int imageView27 = 2131362403;

    public static final int imageView28 = 2131362404;

    public static final int imageView29 = 2131362405;

    public static final int imageView3 = 2131362406;

    public static final int imageView30 = 2131362407;

    public static final int imageView31 = 2131362408;

    public static final int imageView32 = 2131362409;

    public static final int imageView33 = 2131362410;

    public static final int imageView34 = 2131362411;

    public static final int imageView35 = 2131362412;

    public static final int imageView36 = 2131362413;

    public static final int imageView38 = 2131362414;

    public static final int imageView39 = 2131362415;

    public static final int imageView4 = 2131362416;

    public static final int imageView5 = 2131362417;

    public static final int imageView6 = 2131362418;

    public static final int imageView7 = 2131362419;

    public static final int imageView8 = 2131362420;

    public static final int imageView9 = 2131362421;

    public static final int imageView_empty = 2131362422;

    public static final int image_bg = 2131362423;

    public static final int image_icon = 2131362425;

    public static final int image_icon_retry = 2131362426;

    public static final int image_icon_session_time_out = 2131362427;

    public static final int image_machine = 2131362428;

    public static final int image_slider = 2131362430;

    public static final int img = 2131362432;

    public static final int img_product = 2131362433;

    public static final int info_heading = 2131362438;

    public static final int info_icon = 2131362439;

    public static final int instruction = 2131362441;

    public static final int inventory_recylerview = 2131362442;

    public static final int invite_friend = 2131362444;

    public static final int item1 = 2131362449;

    public static final int item2 = 2131362450;

    public static final int itemImageView = 2131362451;

    public static final int item_count = 2131362452;

    public static final int item_image1 = 2131362453;

    public static final int item_image2 = 2131362454;

    public static final int item_name = 2131362455;

    public static final int item_search = 2131362456;

    public static final int item_selector_add = 2131362457;

    public static final int item_selector_subtract = 2131362458;

    public static final int item_total_amount = 2131362459;

    public static final int items_total = 2131362461;

    public static final int itemselected_count = 2131362462;

    public static final int ivArrowDown = 2131362463;

    public static final int ivArrowUp = 2131362464;

    public static final int ivClose = 2131362465;

    public static final int ivDiscountBadge = 2131362466;

    public static final int ivExpandArrow = 2131362467;

    public static final int ivProduct = 2131362468;

    public static final int ivStatus = 2131362469;

    public static final int iv_cross = 2131362471;

    public static final int know_more = 2131362474;

    public static final int know_more_fragment = 2131362475;

    public static final int labeled = 2131362476;

    public static final int layoutBottom = 2131362478;

    public static final int layout_coupon = 2131362479;

    public static final int layout_expanded = 2131362480;

    public static final int layout_qty = 2131362481;

    public static final int level = 2131362486;

    public static final int li_product = 2131362487;

    public static final int li_product_desc = 2131362488;

    public static final int li_product_image = 2131362489;

    public static final int li_product_name = 2131362490;

    public static final int linearLayout = 2131362495;

    public static final int linearLayout2 = 2131362496;

    public static final int linearLayout3 = 2131362497;

    public static final int linearLayout4 = 2131362498;

    public static final int linearLayout6 = 2131362499;

    public static final int link_bp = 2131362503;

    public static final int link_bp_icon = 2131362504;

    public static final int link_dp_icon = 2131362505;

    public static final int link_sudexo = 2131362506;

    public static final int linkaccount = 2131362507;

    public static final int linkedBp = 2131362508;

    public static final int list = 2131362509;

    public static final int loader = 2131362513;

    public static final int locationDistance = 2131362515;

    public static final int locationIcon = 2131362516;

    public static final int location_container = 2131362517;

    public static final int location_text = 2131362518;

    public static final int login_desc = 2131362519;

    public static final int login_heading = 2131362520;

    public static final int login_logo = 2131362521;

    public static final int logout = 2131362523;

    public static final int low_to_high = 2131362525;

    public static final int machine_name = 2131362528;

    public static final int main_layout = 2131362529;

    public static final int main_navgraph = 2131362530;

    public static final int materialCardView = 2131362536;

    public static final int materialCardView2 = 2131362537;

    public static final int materialCardView3 = 2131362538;

    public static final int meals_menu = 2131362560;

    public static final int meals_menu_layout = 2131362561;

    public static final int medal_layout = 2131362562;

    public static final int message = 2131362565;

    public static final int method = 2131362568;

    public static final int milestone_count = 2131362570;

    public static final int minus = 2131362572;

    public static final int mobile = 2131362574;

    public static final int mobile_number = 2131362575;

    public static final int more = 2131362585;

    public static final int moreOrdersText = 2131362586;

    public static final int more_coupons = 2131362587;

    public static final int more_layout = 2131362588;

    public static final int more_orders = 2131362589;

    public static final int motionLayout = 2131362590;

    public static final int mrp_layout = 2131362653;

    public static final int name = 2131362678;

    public static final int name_layout = 2131362679;

    public static final int nearby_heading = 2131362689;

    public static final int nearby_machine_recylerview = 2131362690;

    public static final int nearby_vm_layout = 2131362691;

    public static final int nextBtn = 2131362695;

    public static final int next_screen = 2131362696;

    public static final int no_coupon_found = 2131362699;

    public static final int no_of_cart_items = 2131362700;

    public static final int no_of_cart_items_order = 2131362701;

    public static final int no_of_cart_items_search = 2131362702;

    public static final int no_of_items = 2131362703;

    public static final int no_of_products = 2131362704;

    public static final int no_of_products_value = 2131362705;

    public static final int not_available_coupons_heading = 2131362709;

    public static final int not_found = 2131362710;

    public static final int notification = 2131362711;

    public static final int notification_image = 2131362713;

    public static final int nulll = 2131362716;

    public static final int number = 2131362717;

    public static final int oder = 2131362718;

    public static final int oderId = 2131362719;

    public static final int off = 2131362720;

    public static final int offer = 2131362721;

    public static final int offer_icon = 2131362722;

    public static final int offer_layout = 2131362723;

    public static final int onboardingRoot = 2131362726;

    public static final int onboarding_transition = 2131362727;

    public static final int orderID = 2131362742;

    public static final int orderIcon1 = 2131362743;

    public static final int orderIcon1Card = 2131362744;

    public static final int orderIcon2 = 2131362745;

    public static final int orderIcon2Card = 2131362746;

    public static final int orderNowBtn = 2131362747;

    public static final int orderStatus = 2131362748;

    public static final int orderTimer = 2131362749;

    public static final int order_histroy = 2131362750;

    public static final int order_id = 2131362751;

    public static final int order_id_value = 2131362752;

    public static final int orders = 2131362753;

    public static final int ordersRecycler = 2131362754;

    public static final int other_payment_card = 2131362755;

    public static final int other_payment_heading = 2131362756;

    public static final int otpDigit1 = 2131362757;

    public static final int otpDigit2 = 2131362758;

    public static final int otpDigit3 = 2131362759;

    public static final int otpDigit4 = 2131362760;

    public static final int otpLayout = 2131362761;

    public static final int otp_send_to = 2131362762;

    public static final int overlapImage = 2131362765;

    public static final int overlay = 2131362766;

    public static final int page_indicator = 2131362769;

    public static final int pastOrderFragment = 2131362777;

    public static final int path_view = 2131362780;

    public static final int pay = 2131362781;

    public static final int payment_icon = 2131362782;

    public static final int payment_name = 2131362783;

    public static final int payment_section = 2131362784;

    public static final int payment_settings = 2131362785;

    public static final int payment_settings_icon = 2131362786;

    public static final int paytm_wallet_desc = 2131362787;

    public static final int paytm_wallet_icon = 2131362788;

    public static final int paytm_wallet_layout = 2131362789;

    public static final int paytm_wallet_name = 2131362790;

    public static final int paytm_wallet_right_arrow = 2131362791;

    public static final int pick_code = 2131362795;

    public static final int pick_code_layout = 2131362796;

    public static final int pick_order = 2131362797;

    public static final int pick_order_heading = 2131362798;

    public static final int pick_up_code = 2131362799;

    public static final int pick_up_time = 2131362800;

    public static final int pickup = 2131362801;

    public static final int pickup_now_button = 2131362802;

    public static final int pickup_pocket = 2131362803;

    public static final int pickupcode = 2131362804;

    public static final int pinview = 2131362806;

    public static final int platinum_medal = 2131362807;

    public static final int plus = 2131362808;

    public static final int points = 2131362809;

    public static final int points_to_note_title = 2131362810;

    public static final int popupArrow = 2131362812;

    public static final int preview_view = 2131362816;

    public static final int previous_screen = 2131362817;

    public static final int price = 2131362818;

    public static final int price_layout = 2131362819;

    public static final int price_range = 2131362820;

    public static final int proceed_to_pay = 2131362822;

    public static final int proceed_to_pay_order = 2131362823;

    public static final int proceed_to_pay_search = 2131362824;

    public static final int prodile_section = 2131362825;

    public static final int product_container = 2131362826;

    public static final int product_description = 2131362827;

    public static final int product_image = 2131362828;

    public static final int product_image_buy_again = 2131362829;

    public static final int product_mrp = 2131362830;

    public static final int product_name = 2131362831;

    public static final int product_name_buy_again = 2131362832;

    public static final int product_price = 2131362833;

    public static final int product_price_buy_again = 2131362834;

    public static final int product_quantity_gm = 2131362835;

    public static final int profile = 2131362837;

    public static final int profile_email_id = 2131362838;

    public static final int profile_image = 2131362839;

    public static final int profile_name = 2131362840;

    public static final int progress_bar = 2131362842;

    public static final int progress_bar_search = 2131362843;

    public static final int progress_loader = 2131362846;

    public static final int qr = 2131362847;

    public static final int qr_layout = 2131362848;

    public static final int quantity = 2131362849;

    public static final int rate = 2131362851;

    public static final int reason = 2131362853;

    public static final int reauthoirize_alert = 2131362854;

    public static final int rec_mac = 2131362855;

    public static final int recent_heading = 2131362856;

    public static final int recent_machine_recylerview = 2131362857;

    public static final int recent_vm_layout = 2131362858;

    public static final int rechage_amount = 2131362859;

    public static final int recharge = 2131362860;

    public static final int recyclerProducts = 2131362862;

    public static final int recyclerView = 2131362863;

    public static final int refer = 2131362864;

    public static final int referFragment = 2131362865;

    public static final int refer_code = 2131362866;

    public static final int relative_layout = 2131362867;

    public static final int remove_coupon = 2131362868;

    public static final int resend_otp = 2131362871;

    public static final int reset = 2131362872;

    public static final int result = 2131362874;

    public static final int result_view = 2131362875;

    public static final int retry_button = 2131362876;

    public static final int retry_view = 2131362877;

    public static final int reward_image = 2131362880;

    public static final int rewards = 2131362881;

    public static final int root = 2131362887;

    public static final int root_layout = 2131362888;

    public static final int root_layout_buy_again = 2131362889;

    public static final int rv = 2131362894;

    public static final int rvCategoryMachines = 2131362895;

    public static final int rv_categories = 2131362896;

    public static final int rv_products = 2131362897;

    public static final int scan_to_order_title = 2131362908;

    public static final int scratchView = 2131362909;

    public static final int scrollview = 2131362916;

    public static final int search = 2131362917;

    public static final int searchEditText = 2131362918;

    public static final int search_bar_layout = 2131362921;

    public static final int search_cancel_button = 2131362923;

    public static final int search_edit_text = 2131362926;

    public static final int search_icon = 2131362928;

    public static final int search_view_layout = 2131362932;

    public static final int select = 2131362935;

    public static final int session_time_out_view = 2131362940;

    public static final int sheet_content = 2131362943;

    public static final int silver_medal = 2131362948;

    public static final int skipBtn = 2131362950;

    public static final int slider = 2131362954;

    public static final int sort_layout = 2131362963;

    public static final int sort_tab = 2131362964;

    public static final int spinner = 2131362968;

    public static final int spinner_tray = 2131362969;

    public static final int spnType = 2131362972;

    public static final int stacking = 2131362981;

    public static final int start = 2131362983;

    public static final int startBtn = 2131362984;

    public static final int status = 2131362990;

    public static final int stone_1 = 2131362992;

    public static final int stone_1_text_view = 2131362993;

    public static final int stone_2 = 2131362994;

    public static final int stone_2_text_view = 2131362995;

    public static final int stone_3 = 2131362996;

    public static final int stone_3_text_view = 2131362997;

    public static final int stone_4 = 2131362998;

    public static final int stone_4_text_view = 2131362999;

    public static final int stone_5 = 2131363000;

    public static final int stone_5_text_view = 2131363001;

    public static final int sub_text_pickup = 2131363005;

    public static final int sub_text_pickup_value = 2131363006;

    public static final int sudexo_wallet = 2131363009;

    public static final int sudexo_wallet_icon = 2131363010;

    public static final int sudexo_wallet_name = 2131363011;

    public static final int sudexo_wallet_right_arrow = 2131363012;

    public static final int support2 = 2131363013;

    public static final int supportContainer = 2131363014;

    public static final int supportPopup = 2131363015;

    public static final int supportPopupContainer = 2131363016;

    public static final int supportPopupView = 2131363017;

    public static final int surprise_card = 2131363019;

    public static final int swipeButton = 2131363020;

    public static final int swipeLayout = 2131363021;

    public static final int swipeText = 2131363022;

    public static final int tag = 2131363024;

    public static final int tapToClaim = 2131363038;

    public static final int tap_to_claim = 2131363039;

    public static final int terms_and_condition = 2131363040;

    public static final int textView = 2131363050;

    public static final int textView10 = 2131363051;

    public static final int textView11 = 2131363052;

    public static final int textView12 = 2131363053;

    public static final int textView13 = 2131363054;

    public static final int textView14 = 2131363055;

    public static final int textView15 = 2131363056;

    public static final int textView16 = 2131363057;

    public static final int textView17 = 2131363058;

    public static final int textView18 = 2131363059;

    public static final int textView19 = 2131363060;

    public static final int textView2 = 2131363061;

    public static final int textView20 = 2131363062;

    public static final int textView21 = 2131363063;

    public static final int textView22 = 2131363064;

    public static final int textView23 = 2131363065;

    public static final int textView24 = 2131363066;

    public static final int textView25 = 2131363067;

    public static final int textView26 = 2131363068;

    public static final int textView27 = 2131363069;

    public static final int textView28 = 2131363070;

    public static final int textView29 = 2131363071;

    public static final int textView3 = 2131363072;

    public static final int textView30 = 2131363073;

    public static final int textView31 = 2131363074;

    public static final int textView32 = 2131363075;

    public static final int textView33 = 2131363076;

    public static final int textView34 = 2131363077;

    public static final int textView35 = 2131363078;

    public static final int textView36 = 2131363079;

    public static final int textView39 = 2131363080;

    public static final int textView4 = 2131363081;

    public static final int textView40 = 2131363082;

    public static final int textView41 = 2131363083;

    public static final int textView42 = 2131363084;

    public static final int textView43 = 2131363085;

    public static final int textView44 = 2131363086;

    public static final int textView45 = 2131363087;

    public static final int textView46 = 2131363088;

    public static final int textView47 = 2131363089;

    public static final int textView48 = 2131363090;

    public static final int textView49 = 2131363091;

    public static final int textView5 = 2131363092;

    public static final int textView50 = 2131363093;

    public static final int textView51 = 2131363094;

    public static final int textView52 = 2131363095;

    public static final int textView53 = 2131363096;

    public static final int textView54 = 2131363097;

    public static final int textView55 = 2131363098;

    public static final int textView56 = 2131363099;

    public static final int textView57 = 2131363100;

    public static final int textView58 = 2131363101;

    public static final int textView59 = 2131363102;

    public static final int textView6 = 2131363103;

    public static final int textView60 = 2131363104;

    public static final int textView61 = 2131363105;

    public static final int textView62 = 2131363106;

    public static final int textView63 = 2131363107;

    public static final int textView66 = 2131363108;

    public static final int textView67 = 2131363109;

    public static final int textView68 = 2131363110;

    public static final int textView69 = 2131363111;

    public static final int textView7 = 2131363112;

    public static final int textView8 = 2131363113;

    public static final int textView9 = 2131363114;

    public static final int textViewItemName = 2131363115;

    public static final int textViewItemPrice = 2131363116;

    public static final int textView_empty = 2131363117;

    public static final int textView_empty_desc = 2131363118;

    public static final int time = 2131363129;

    public static final int time_text = 2131363130;

    public static final int timer = 2131363131;

    public static final int timerText = 2131363132;

    public static final int title = 2131363133;

    public static final int titleTextView = 2131363135;

    public static final int titleTv = 2131363136;

    public static final int tnc = 2131363138;

    public static final int today_special_layout = 2131363141;

    public static final int today_special_recylerview = 2131363142;

    public static final int toolbar = 2131363144;

    public static final int topAppBar = 2131363146;

    public static final int topExpanded = 2131363147;

    public static final int top_right_label = 2131363151;

    public static final int top_stone_1 = 2131363152;

    public static final int top_stone_1_textview = 2131363153;

    public static final int top_stone_2 = 2131363154;

    public static final int top_stone_2_textview = 2131363155;

    public static final int top_stone_3 = 2131363156;

    public static final int top_stone_3_textview = 2131363157;

    public static final int top_stone_4 = 2131363158;

    public static final int top_stone_4_textview = 2131363159;

    public static final int top_stone_5 = 2131363160;

    public static final int top_stone_5_textview = 2131363161;

    public static final int top_to_bottom = 2131363162;

    public static final int total_amount = 2131363163;

    public static final int total_amount_heading = 2131363164;

    public static final int total_price = 2131363165;

    public static final int total_price_search = 2131363166;

    public static final int tray = 2131363175;

    public static final int tray1_recylerView = 2131363176;

    public static final int tray2_recylerView = 2131363177;

    public static final int tray3_recylerView = 2131363178;

    public static final int tray4_recylerView = 2131363179;

    public static final int tray5_recylerView = 2131363180;

    public static final int tray6_recylerView = 2131363181;

    public static final int tray_1 = 2131363182;

    public static final int tray_2 = 2131363183;

    public static final int tray_3 = 2131363184;

    public static final int tray_4 = 2131363185;

    public static final int tray_5 = 2131363186;

    public static final int tray_rv = 2131363187;

    public static final int tvBrandName = 2131363189;

    public static final int tvCancel = 2131363190;

    public static final int tvCartQuantity = 2131363191;

    public static final int tvDescription = 2131363192;

    public static final int tvDidntSeeNumber = 2131363193;

    public static final int tvDiscount = 2131363194;

    public static final int tvDisplayAgain = 2131363195;

    public static final int tvEmptyCategory = 2131363196;

    public static final int tvFloatingPrice = 2131363197;

    public static final int tvFloatingQty = 2131363198;

    public static final int tvFssaiLicense = 2131363199;

    public static final int tvHsnCode = 2131363200;

    public static final int tvInclusiveTaxes = 2131363201;

    public static final int tvInfo = 2131363202;

    public static final int tvInstruction = 2131363203;

    public static final int tvMRP = 2131363204;

    public static final int tvMealTypes = 2131363205;

    public static final int tvMessage = 2131363206;

    public static final int tvMicrowaveHeatingRequired = 2131363207;

    public static final int tvNum1 = 2131363208;

    public static final int tvNum2 = 2131363209;

    public static final int tvNum3 = 2131363210;

    public static final int tvOfferPrice = 2131363211;

    public static final int tvOnlyOnApp = 2131363212;

    public static final int tvOrderId = 2131363213;

    public static final int tvPercentage = 2131363214;

    public static final int tvProceedToPay = 2131363215;

    public static final int tvProductName = 2131363216;

    public static final int tvProductPrice = 2131363217;

    public static final int tvProductsCount = 2131363218;

    public static final int tvQuantity = 2131363219;

    public static final int tvShelfLife = 2131363220;

    public static final int tvStatusMessage = 2131363221;

    public static final int tvTimer = 2131363222;

    public static final int tvTotalOfferPrice = 2131363223;

    public static final int tvTotalQuantity = 2131363224;

    public static final int tvUnit = 2131363225;

    public static final int tv_balance_amount = 2131363226;

    public static final int tv_cart_summary = 2131363227;

    public static final int tv_description = 2131363228;

    public static final int tv_name = 2131363229;

    public static final int tv_price = 2131363230;

    public static final int tv_qty = 2131363231;

    public static final int tv_status = 2131363232;

    public static final int tv_status_retry = 2131363233;

    public static final int tv_status_session_time_out = 2131363234;

    public static final int tv_title = 2131363236;

    public static final int two_hundred = 2131363237;

    public static final int txt_email = 2131363238;

    public static final int txt_gender = 2131363239;

    public static final int txt_layout1 = 2131363240;

    public static final int txt_layout2 = 2131363241;

    public static final int txt_name = 2131363242;

    public static final int txt_phone = 2131363243;

    public static final int type = 2131363244;

    public static final int unlink = 2131363248;

    public static final int unlink_dialog = 2131363249;

    public static final int unlink_sudexo = 2131363250;

    public static final int update_profile = 2131363252;

    public static final int upi_other = 2131363253;

    public static final int upi_other_icon = 2131363254;

    public static final int upi_payment = 2131363255;

    public static final int upper = 2131363256;

    public static final int veg_non_veg_indicator = 2131363258;

    public static final int verified_success_view = 2131363259;

    public static final int verifyOtpFragment = 2131363260;

    public static final int vertical_separation = 2131363263;

    public static final int viewAllCategoriesFragment = 2131363264;

    public static final int view_all = 2131363265;

    public static final int view_all_categories = 2131363266;

    public static final int view_all_nearby_vm = 2131363267;

    public static final int view_all_recent_vm = 2131363268;

    public static final int view_all_today_special_vm = 2131363269;

    public static final int view_cart = 2131363270;

    public static final int view_more = 2131363271;

    public static final int vm_view = 2131363281;

    public static final int wallet = 2131363283;

    public static final int wallet_gif = 2131363284;

    public static final int wallets = 2131363285;

    public static final int wallets_heading = 2131363286;

    public static final int wallets_razorpay_desc = 2131363287;

    public static final int wallets_razorpay_desc_arrow = 2131363288;

    public static final int wallets_razorpay_icon = 2131363289;

    public static final int wallets_razorpay_text = 2131363290;

    public static final int webView = 2131363291;

    public static final int webViewSupport = 2131363292;

    public static final int webview = 2131363293;

    public static final int you_are_on = 2131363307;
  }

  public static final class integer {
    private integer() {}

    public static final int animation_duration = 2131427330;
  }

  public static final class layout {
    private layout() {}

    public static final int active_order_layout = 2131558428;

    public static final int activity_active_order = 2131558429;

    public static final int activity_bplink = 2131558430;

    public static final int activity_combo_cart = 2131558431;

    public static final int activity_coupon = 2131558432;

    public static final int activity_fail_payment = 2131558433;

    public static final int activity_global_search = 2131558434;

    public static final int activity_link_sudexo = 2131558435;

    public static final int activity_login = 2131558436;

    public static final int activity_main = 2131558437;

    public static final int activity_my_cart = 2131558438;

    public static final int activity_near_by_vmactivity = 2131558439;

    public static final int activity_order_detail = 2131558440;

    public static final int activity_otpactivity = 2131558441;

    public static final int activity_outlet_inventory = 2131558442;

    public static final int activity_payment_option = 2131558443;

    public static final int activity_paytm_link = 2131558444;

    public static final int activity_post_oder = 2131558445;

    public static final int activity_product_detail = 2131558446;

    public static final int activity_recharge = 2131558447;

    public static final int activity_scan_success = 2131558448;

    public static final int activity_scanner = 2131558449;

    public static final int activity_splash = 2131558450;

    public static final int activity_support = 2131558451;

    public static final int activity_support_host = 2131558452;

    public static final int activity_tag_order = 2131558453;

    public static final int activity_today_special = 2131558454;

    public static final int activity_vending_progress = 2131558455;

    public static final int activity_verify_bpotpactivity = 2131558456;

    public static final int activity_vm_home = 2131558457;

    public static final int activity_vm_view = 2131558458;

    public static final int activity_wating = 2131558459;

    public static final int bottomsheet_available_balance = 2131558461;

    public static final int bpunlink_dialog = 2131558462;

    public static final int buy_again = 2131558465;

    public static final int cart_vm_view_item = 2131558469;

    public static final int category_item_layout = 2131558470;

    public static final int choose_order_or_support = 2131558471;

    public static final int choose_pickup_option = 2131558472;

    public static final int claim_giftcard_bottomsheet = 2131558473;

    public static final int clearcart_dialog = 2131558474;

    public static final int congratulations_popup = 2131558475;

    public static final int coupon_layout = 2131558476;

    public static final int coupon_layout_not_applicable = 2131558477;

    public static final int coupons_card_item = 2131558478;

    public static final int coupons_item = 2131558479;

    public static final int dropdown_item = 2131558497;

    public static final int failed_refer_code = 2131558498;

    public static final int filter_bottom_sheet = 2131558499;

    public static final int fragment_addmoney = 2131558500;

    public static final int fragment_business_payment_main = 2131558501;

    public static final int fragment_businesspaymentaccount = 2131558502;

    public static final int fragment_daal_chini_point = 2131558503;

    public static final int fragment_edit_profile = 2131558504;

    public static final int fragment_enter_email = 2131558505;

    public static final int fragment_faq = 2131558506;

    public static final int fragment_gift_card = 2131558507;

    public static final int fragment_know_more_fragment = 2131558508;

    public static final int fragment_notification = 2131558509;

    public static final int fragment_offer = 2131558510;

    public static final int fragment_order = 2131558511;

    public static final int fragment_past_order = 2131558512;

    public static final int fragment_profile = 2131558513;

    public static final int fragment_refer = 2131558514;

    public static final int fragment_success = 2131558515;

    public static final int fragment_support = 2131558516;

    public static final int fragment_tap_to_claim = 2131558517;

    public static final int fragment_verify_otp = 2131558518;

    public static final int fragment_view_all_categories = 2131558519;

    public static final int gift_card_item = 2131558520;

    public static final int global_search_item = 2131558521;

    public static final int global_search_item_2 = 2131558522;

    public static final int global_search_item_3 = 2131558523;

    public static final int global_search_view_all = 2131558524;

    public static final int home_fragment = 2131558525;

    public static final int invalid_machine = 2131558530;

    public static final int inventory_item_grid = 2131558531;

    public static final int inventory_item_list = 2131558532;

    public static final int inventory_item_list_grid = 2131558533;

    public static final int item_active_order = 2131558534;

    public static final int item_addsubcartview = 2131558535;

    public static final int item_bp_transaction = 2131558536;

    public static final int item_categories = 2131558537;

    public static final int item_category_empty_state = 2131558538;

    public static final int item_catgories = 2131558539;

    public static final int item_order = 2131558540;

    public static final int item_order_history = 2131558541;

    public static final int item_product = 2131558542;

    public static final int item_wallet_product = 2131558543;

    public static final int layout_balance_empty_state = 2131558544;

    public static final int link_mobile_number = 2131558546;

    public static final int logout_popup = 2131558547;

    public static final int machine_busy = 2131558553;

    public static final int my_cart_item = 2131558617;

    public static final int notification_layout = 2131558620;

    public static final int onboarding_activity = 2131558634;

    public static final int onboarding_page_item = 2131558635;

    public static final int onboarding_view = 2131558636;

    public static final int order_summary = 2131558637;

    public static final int orders_bottomsheet = 2131558638;

    public static final int otp_layout_popup = 2131558639;

    public static final int ppopup_support = 2131558641;

    public static final int proceed_to_pay_bottom_sheet = 2131558642;

    public static final int product_cart_item = 2131558643;

    public static final int product_layout = 2131558644;

    public static final int product_vm_item = 2131558645;

    public static final int recent_vm_item = 2131558646;

    public static final int recent_vm_item2 = 2131558647;

    public static final int recent_vm_item3 = 2131558648;

    public static final int recent_vm_item_shimmer = 2131558649;

    public static final int recharge_done = 2131558650;

    public static final int refercode_dialog = 2131558651;

    public static final int succesful_layout = 2131558660;

    public static final int success_dialog = 2131558661;

    public static final int test_layout = 2131558663;

    public static final int today_special_item = 2131558664;

    public static final int today_special_item_view_all = 2131558665;

    public static final int unlink_req_exist = 2131558666;

    public static final int verify_number_auth = 2131558667;

    public static final int view_alertsbadge = 2131558668;

    public static final int view_notificationbadge = 2131558669;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_navigation_menu = 2131689472;

    public static final int cart_menu = 2131689473;

    public static final int nearbyvm_top_bar = 2131689474;

    public static final int null_menu = 2131689475;

    public static final int top_app_bar = 2131689476;

    public static final int vm_home_menu = 2131689477;

    public static final int vm_home_top_bar = 2131689478;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_round = 2131755009;
  }

  public static final class navigation {
    private navigation() {}

    public static final int main_navgraph = 2131820544;
  }

  public static final class raw {
    private raw() {}

    public static final int next_arrow_button = 2131951617;

    public static final int offer_animation = 2131951618;

    public static final int payment_loader = 2131951619;

    public static final int previous_arrow_button = 2131951620;
  }

  public static final class string {
    private string() {}

    public static final int _5024 = 2132017152;

    public static final int action_sign_in = 2132017180;

    public static final int action_sign_in_short = 2132017181;

    public static final int add = 2132017182;

    public static final int amazonpay_phonepe_and_more = 2132017183;

    public static final int app_name = 2132017185;

    public static final int apply = 2132017187;

    public static final int apply_coupon = 2132017188;

    public static final int business_payments = 2132017195;

    public static final int buy_again = 2132017196;

    public static final int cake = 2132017197;

    public static final int cancel = 2132017205;

    public static final int cart = 2132017207;

    public static final int check_available_offers = 2132017211;

    public static final int clear = 2132017212;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017216;

    public static final int combo_offer_heading = 2132017217;

    public static final int congratulations = 2132017236;

    public static final int contact_us = 2132017237;

    public static final int contactless_pickup = 2132017238;

    public static final int continue_btn = 2132017239;

    public static final int lanvalor = 2132017241;

    public static final int debit_credit_cards = 2132017242;

    public static final int default_web_client_id = 2132017245;

    public static final int enter_coupon_code = 2132017249;

    public static final int error = 2132017250;

    public static final int firebase_database_url = 2132017260;

    public static final int forgot_password = 2132017261;

    public static final int gcm_defaultSenderId = 2132017262;

    public static final int get_started = 2132017263;

    public static final int get_whatsapp_update = 2132017264;

    public static final int google_api_key = 2132017265;

    public static final int google_app_id = 2132017266;

    public static final int google_crash_reporting_api_key = 2132017267;

    public static final int google_storage_bucket = 2132017268;

    public static final int have_a_coupon_code = 2132017269;

    public static final int hello_blank_fragment = 2132017270;

    public static final int home = 2132017272;

    public static final int home_screen_text = 2132017273;

    public static final int home_screen_title = 2132017274;

    public static final int invalid_password = 2132017279;

    public static final int invalid_username = 2132017280;

    public static final int invite_your_friends = 2132017281;

    public static final int language_message = 2132017283;

    public static final int language_title = 2132017284;

    public static final int link_account = 2132017295;

    public static final int link_business_account = 2132017296;

    public static final int link_business_expense_account = 2132017297;

    public static final int login = 2132017298;

    public static final int login_failed = 2132017299;

    public static final int login_page_desc1 = 2132017300;

    public static final int login_page_desc2 = 2132017301;

    public static final int nearby_machine_heading = 2132017498;

    public static final int new_user = 2132017499;

    public static final int next = 2132017500;

    public static final int no_nearby_vm = 2132017501;

    public static final int no_nearby_vm_des = 2132017502;

    public static final int notifications = 2132017504;

    public static final int offer = 2132017505;

    public static final int offers_by_categories = 2132017506;

    public static final int ok = 2132017507;

    public static final int ok_thanks = 2132017508;

    public static final int onboarding_slide1_desc = 2132017509;

    public static final int onboarding_slide1_title = 2132017510;

    public static final int onboarding_slide2_desc = 2132017511;

    public static final int onboarding_slide2_title = 2132017512;

    public static final int onboarding_slide3_desc = 2132017513;

    public static final int onboarding_slide3_title = 2132017514;

    public static final int or = 2132017515;

    public static final int orders = 2132017516;

    public static final int other_payment_method = 2132017517;

    public static final int otp_description = 2132017518;

    public static final int password = 2132017519;

    public static final int pay_with_paytm_wallet = 2132017525;

    public static final int pay_with_your_company_expenses = 2132017526;

    public static final int payment_method = 2132017527;

    public static final int payment_settings = 2132017528;

    public static final int paytm = 2132017529;

    public static final int phone_verification = 2132017530;

    public static final int previous = 2132017531;

    public static final int price_high_to_low = 2132017532;

    public static final int price_low_to_high = 2132017533;

    public static final int price_range = 2132017534;

    public static final int profile = 2132017535;

    public static final int project_id = 2132017536;

    public static final int prompt_email = 2132017537;

    public static final int prompt_password = 2132017538;

    public static final int qr = 2132017539;

    public static final int recent_machine_heading = 2132017542;

    public static final int remember_me = 2132017543;

    public static final int remove = 2132017544;

    public static final int request_already_submitted = 2132017545;

    public static final int resend_otp = 2132017546;

    public static final int samsung_pvt_ltd = 2132017547;

    public static final int search = 2132017548;

    public static final int select_payment_option = 2132017553;

    public static final int sign_in = 2132017557;

    public static final int skip = 2132017558;

    public static final int stacking_bottom_to_top = 2132017559;

    public static final int stacking_top_to_bottom = 2132017560;

    public static final int support = 2132017565;

    public static final int terms_condition = 2132017569;

    public static final int title_activity_login = 2132017570;

    public static final int today_special_heading = 2132017571;

    public static final int tray_level = 2132017574;

    public static final int unlinked = 2132017575;

    public static final int upi_other_apps = 2132017576;

    public static final int use_current_location = 2132017577;

    public static final int username = 2132017578;

    public static final int verify_account = 2132017579;

    public static final int view_all_nearby_vm = 2132017580;

    public static final int view_all_recent_vm = 2132017581;

    public static final int view_all_today_special_vm = 2132017582;

    public static final int view_switch = 2132017583;

    public static final int visa_mastercard_rupay_and_more = 2132017584;

    public static final int wallets = 2132017586;

    public static final int wave = 2132017587;

    public static final int welcome = 2132017588;

    public static final int your_unlinking_request_has_been_received_please_wait_for_admins_approval = 2132017589;
  }

  public static final class style {
    private style() {}

    public static final int AppBottomSheetDialogTheme = 2132082700;

    public static final int AppModalStyle = 2132082701;

    public static final int AppSearchView = 2132082702;

    public static final int BottomSheetDialogAnimation = 2132082980;

    public static final int BottomSheetDialogStyle = 2132082981;

    public static final int BottomSheetShapeAppearance = 2132082982;

    public static final int ButtonCoupon = 2132082983;

    public static final int ButtonCouponGreenBorder = 2132082984;

    public static final int CustomAlertDialog = 2132082989;

    public static final int CustomBottomSheetDialog = 2132082990;

    public static final int CustomBottomSheetStyle = 2132082991;

    public static final int DialogCustomTheme = 2132082993;

    public static final int KeyStyle = 2132083014;

    public static final int MaterialAlertDialog__Center = 2132083035;

    public static final int MaterialTheme = 2132083036;

    public static final int Message_Center = 2132083037;

    public static final int MyCardView = 2132083038;

    public static final int NoBackgroundTheme = 2132083039;

    public static final int NonTransparentBottomSheetBackground = 2132083040;

    public static final int NonTransparentBottomSheetDialogStyle = 2132083041;

    public static final int OnBoardingDesc = 2132083042;

    public static final int ShapeAppearanceOverlay_MaterialCardView_Cut = 2132083128;

    public static final int SpinnerTheme = 2132083137;

    public static final int SplashTheme = 2132083138;

    public static final int Theme_ConsumerApp = 2132083295;

    public static final int Theme_ConsumerApp_OnBoarding = 2132083296;

    public static final int Title_Panel_Center = 2132083498;

    public static final int Title_Text = 2132083499;

    public static final int ToolbarSubtitleTheme = 2132083500;

    public static final int ToolbarTheme = 2132083501;

    public static final int TransparentBottomSheetStyle = 2132083502;

    public static final int TransparentBottomSheetTheme = 2132083503;

    public static final int ValueStyle = 2132083504;

    public static final int Widget_MaterialComponents_Button_TextButton_OnBoardTextButton = 2132083789;

    public static final int bottomSheetBackground = 2132083889;

    public static final int myslider = 2132083890;

    public static final int onBoardingTitle = 2132083891;
  }

  public static final class styleable {
    private styleable() {}

    public static final int FadeTransition_endAlpha = 0;

    public static final int FadeTransition_startAlpha = 1;

    public static final int PopTransition_endScale = 0;

    public static final int PopTransition_startScale = 1;

    public static final int ScratchView_overlay_height = 0;

    public static final int ScratchView_overlay_image = 1;

    public static final int ScratchView_overlay_width = 2;

    public static final int ScratchView_tile_mode = 3;

    public static final int[] FadeTransition = {
      2130969057, 2130969797
    };

    public static final int[] PopTransition = {
      2130969066, 2130969806
    };

    public static final int[] ScratchView = {
      2130969610, 2130969611, 2130969612, 2130969972
    };
  }

  public static final class transition {
    private transition() {}

    public static final int activity_main_exit = 2132213760;

    public static final int activity_main_reenter = 2132213761;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132279296;

    public static final int data_extraction_rules = 2132279297;

    public static final int global_tracker = 2132279300;

    public static final int network_security_config = 2132279302;

    public static final int oboarding_main_scene = 2132279303;

    public static final int scene_home = 2132279304;
  }
}
