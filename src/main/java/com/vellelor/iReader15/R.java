package com.vellelor.iReader15;

public final class R {
	public static final class array {
		public static final int about_array = 0x7f050034;

		public static final int auto_scroll_interval = 0x7f050005;

		public static final int auto_scroll_size = 0x7f050003;

		public static final int auto_scroll_size_value = 0x7f050004;

		public static final int bookmark_cmenu = 0x7f050013;

		public static final int chapter_cmenu = 0x7f05002a;

		public static final int charset_array = 0x7f050006;

		public static final int charset_value = 0x7f050007;

		public static final int chmdir_menu = 0x7f050012;

		public static final int color_list = 0x7f050000;

		public static final int color_list_value = 0x7f050001;

		public static final int extract_chapter_options = 0x7f050027;

		public static final int extract_chapter_options_value = 0x7f050028;

		public static final int filebrowser_filter_menu = 0x7f050019;

		public static final int filebrowser_sort_menu = 0x7f050018;

		public static final int font_name = 0x7f05000b;

		public static final int font_size = 0x7f05000d;

		public static final int font_style = 0x7f05000c;

		public static final int gesture_scale_value = 0x7f050033;

		public static final int gesture_x_scale = 0x7f050031;

		public static final int gesture_y_scale = 0x7f050032;

		public static final int hint_win_pos = 0x7f05000a;

		public static final int html_gst_setting = 0x7f05002d;

		public static final int html_gst_setting_value = 0x7f05002e;

		public static final int icon_type = 0x7f050002;

		public static final int img_gst_setting = 0x7f05002f;

		public static final int img_gst_setting_value = 0x7f050030;

		public static final int img_turn_list = 0x7f05001d;

		public static final int inforbar_position = 0x7f050020;

		public static final int line_indent_count = 0x7f050026;

		public static final int line_indent_type = 0x7f050025;

		public static final int line_space = 0x7f05000e;

		public static final int open_as_menu = 0x7f05001a;

		public static final int page_effect = 0x7f050010;

		public static final int page_flip_action = 0x7f05001c;

		public static final int page_turning_time = 0x7f050017;

		public static final int position_menu = 0x7f05001b;

		public static final int recentlist_filter_menu = 0x7f050015;

		public static final int recentlist_sort_menu = 0x7f050014;

		public static final int screen_brightness_step = 0x7f050035;

		public static final int screen_ori_menu = 0x7f050016;

		public static final int search_options = 0x7f050024;

		public static final int shadow_value = 0x7f05001f;

		public static final int text_align = 0x7f05001e;

		public static final int text_padding = 0x7f05000f;

		public static final int txt_autoscroll_interval = 0x7f050022;

		public static final int txt_autoscroll_interval_step = 0x7f050029;

		public static final int txt_autoscroll_mode = 0x7f050021;

		public static final int txt_autoscroll_pixels = 0x7f050023;

		public static final int txt_gst_setting = 0x7f05002b;

		public static final int txt_gst_setting_value = 0x7f05002c;

		public static final int umd_charset_array = 0x7f050008;

		public static final int umd_charset_value = 0x7f050009;

		public static final int view_as_array = 0x7f050011;
	}

	public static final class attr {
	}

	public static final class drawable {
		public static final int black_divider = 0x7f020000;

		public static final int black_listitem_bg = 0x7f020001;

		public static final int black_round_corner_bg = 0x7f020002;

		public static final int black_white_gradient = 0x7f020003;

		public static final int blank_bookshelf_bg = 0x7f020004;

		public static final int blank_bookshelf_bg_148 = 0x7f020005;

		public static final int blank_bookshelf_bg_148_org = 0x7f020006;

		public static final int blank_bookshelf_top = 0x7f020007;

		public static final int blank_bookshelf_top_148 = 0x7f020008;

		public static final int blank_bookshelf_top_148_org = 0x7f020009;

		public static final int book_info_item_bg = 0x7f02000a;

		public static final int bookbanner_bg = 0x7f02000b;

		public static final int bookcover = 0x7f02000c;

		public static final int bookcover_thumnail = 0x7f02000d;

		public static final int bookshelf = 0x7f02000e;

		public static final int bookshelf_bg = 0x7f02000f;

		public static final int bookshelf_bg_160 = 0x7f020010;

		public static final int bookshelf_bg_160_org = 0x7f020011;

		public static final int brown_listitem_bg = 0x7f020012;

		public static final int btn_search_option_bg = 0x7f020013;

		public static final int btn_search_option_default = 0x7f020014;

		public static final int btn_search_option_pressed = 0x7f020015;

		public static final int btn_search_option_selected = 0x7f020016;

		public static final int button = 0x7f020017;

		public static final int button_black = 0x7f020018;

		public static final int button_black_def = 0x7f020019;

		public static final int button_black_disabled = 0x7f02001a;

		public static final int button_black_selected = 0x7f02001b;

		public static final int button_def = 0x7f02001c;

		public static final int button_disabled = 0x7f02001d;

		public static final int button_selected = 0x7f02001e;

		public static final int cartoon_about_us = 0x7f02001f;

		public static final int cartoon_add_bookmark = 0x7f020020;

		public static final int cartoon_apply = 0x7f020021;

		public static final int cartoon_back = 0x7f020022;

		public static final int cartoon_back2 = 0x7f020023;

		public static final int cartoon_back_big = 0x7f020024;

		public static final int cartoon_backup = 0x7f020025;

		public static final int cartoon_book = 0x7f020026;

		public static final int cartoon_bookmark = 0x7f020027;

		public static final int cartoon_bookmark64 = 0x7f020028;

		public static final int cartoon_cancel = 0x7f020029;

		public static final int cartoon_charset = 0x7f02002a;

		public static final int cartoon_chm = 0x7f02002b;

		public static final int cartoon_clear = 0x7f02002c;

		public static final int cartoon_close = 0x7f02002d;

		public static final int cartoon_content = 0x7f02002e;

		public static final int cartoon_day = 0x7f02002f;

		public static final int cartoon_extract_big = 0x7f020030;

		public static final int cartoon_filter = 0x7f020031;

		public static final int cartoon_folder = 0x7f020032;

		public static final int cartoon_goto = 0x7f020033;

		public static final int cartoon_help = 0x7f020034;

		public static final int cartoon_home = 0x7f020035;

		public static final int cartoon_html = 0x7f020036;

		public static final int cartoon_img = 0x7f020037;

		public static final int cartoon_info = 0x7f020038;

		public static final int cartoon_library = 0x7f020039;

		public static final int cartoon_next = 0x7f02003a;

		public static final int cartoon_night = 0x7f02003b;

		public static final int cartoon_open = 0x7f02003c;

		public static final int cartoon_page = 0x7f02003d;

		public static final int cartoon_play = 0x7f02003e;

		public static final int cartoon_position = 0x7f02003f;

		public static final int cartoon_pre = 0x7f020040;

		public static final int cartoon_quit = 0x7f020041;

		public static final int cartoon_reset = 0x7f020042;

		public static final int cartoon_restore = 0x7f020043;

		public static final int cartoon_rotate = 0x7f020044;

		public static final int cartoon_screen = 0x7f020045;

		public static final int cartoon_sdcard = 0x7f020046;

		public static final int cartoon_search = 0x7f020047;

		public static final int cartoon_setting = 0x7f020048;

		public static final int cartoon_sort = 0x7f020049;

		public static final int cartoon_stop = 0x7f02004a;

		public static final int cartoon_txt = 0x7f02004b;

		public static final int cartoon_txt_menu = 0x7f02004c;

		public static final int cartoon_umd = 0x7f02004d;

		public static final int cartoon_web_menu = 0x7f02004e;

		public static final int check_off = 0x7f02004f;

		public static final int check_on = 0x7f020050;

		public static final int checkbox = 0x7f020051;

		public static final int checkbox_empty = 0x7f020052;

		public static final int checkbutton = 0x7f020053;

		public static final int gnome_about_us = 0x7f020054;

		public static final int gnome_add_bookmark = 0x7f020055;

		public static final int gnome_apply = 0x7f020056;

		public static final int gnome_back = 0x7f020057;

		public static final int gnome_back_ = 0x7f020058;

		public static final int gnome_back_big = 0x7f020059;

		public static final int gnome_backup = 0x7f02005a;

		public static final int gnome_book = 0x7f02005b;

		public static final int gnome_bookmark = 0x7f02005c;

		public static final int gnome_bookmark64 = 0x7f02005d;

		public static final int gnome_cancel = 0x7f02005e;

		public static final int gnome_charset = 0x7f02005f;

		public static final int gnome_chm = 0x7f020060;

		public static final int gnome_clear = 0x7f020061;

		public static final int gnome_close = 0x7f020062;

		public static final int gnome_content = 0x7f020063;

		public static final int gnome_day = 0x7f020064;

		public static final int gnome_extract_big = 0x7f020065;

		public static final int gnome_filter = 0x7f020066;

		public static final int gnome_folder = 0x7f020067;

		public static final int gnome_goto = 0x7f020068;

		public static final int gnome_help = 0x7f020069;

		public static final int gnome_home = 0x7f02006a;

		public static final int gnome_html = 0x7f02006b;

		public static final int gnome_img = 0x7f02006c;

		public static final int gnome_info = 0x7f02006d;

		public static final int gnome_library = 0x7f02006e;

		public static final int gnome_next = 0x7f02006f;

		public static final int gnome_night = 0x7f020070;

		public static final int gnome_open = 0x7f020071;

		public static final int gnome_page = 0x7f020072;

		public static final int gnome_play = 0x7f020073;

		public static final int gnome_position = 0x7f020074;

		public static final int gnome_pre = 0x7f020075;

		public static final int gnome_quit = 0x7f020076;

		public static final int gnome_reset = 0x7f020077;

		public static final int gnome_restore = 0x7f020078;

		public static final int gnome_rotate = 0x7f020079;

		public static final int gnome_screen = 0x7f02007a;

		public static final int gnome_sdcard = 0x7f02007b;

		public static final int gnome_search = 0x7f02007c;

		public static final int gnome_setting = 0x7f02007d;

		public static final int gnome_sort = 0x7f02007e;

		public static final int gnome_stop = 0x7f02007f;

		public static final int gnome_txt = 0x7f020080;

		public static final int gnome_txt_menu = 0x7f020081;

		public static final int gnome_umd = 0x7f020082;

		public static final int gnome_web_menu = 0x7f020083;

		public static final int go = 0x7f020084;

		public static final int gray_listitem_bg = 0x7f020085;

		public static final int ic_dlg = 0x7f020086;

		public static final int ic_menu_back = 0x7f020087;

		public static final int ic_menu_close_clear_cancel = 0x7f020088;

		public static final int ic_menu_forward = 0x7f020089;

		public static final int ic_menu_option = 0x7f02008a;

		public static final int icon = 0x7f02008b;

		public static final int list_selector_background_focus = 0x7f02008c;

		public static final int list_selector_background_pressed = 0x7f02008d;

		public static final int mac_about_us = 0x7f02008e;

		public static final int mac_add_bookmark = 0x7f02008f;

		public static final int mac_apply = 0x7f020090;

		public static final int mac_back = 0x7f020091;

		public static final int mac_back_big = 0x7f020092;

		public static final int mac_backup = 0x7f020093;

		public static final int mac_book = 0x7f020094;

		public static final int mac_bookmark = 0x7f020095;

		public static final int mac_bookmark64 = 0x7f020096;

		public static final int mac_cancel = 0x7f020097;

		public static final int mac_charset = 0x7f020098;

		public static final int mac_chm = 0x7f020099;

		public static final int mac_clear = 0x7f02009a;

		public static final int mac_close = 0x7f02009b;

		public static final int mac_content = 0x7f02009c;

		public static final int mac_day = 0x7f02009d;

		public static final int mac_extract_big = 0x7f02009e;

		public static final int mac_filter = 0x7f02009f;

		public static final int mac_folder = 0x7f0200a0;

		public static final int mac_goto = 0x7f0200a1;

		public static final int mac_help = 0x7f0200a2;

		public static final int mac_home = 0x7f0200a3;

		public static final int mac_html = 0x7f0200a4;

		public static final int mac_img = 0x7f0200a5;

		public static final int mac_info = 0x7f0200a6;

		public static final int mac_library = 0x7f0200a7;

		public static final int mac_next = 0x7f0200a8;

		public static final int mac_night = 0x7f0200a9;

		public static final int mac_open = 0x7f0200aa;

		public static final int mac_page = 0x7f0200ab;

		public static final int mac_play = 0x7f0200ac;

		public static final int mac_position = 0x7f0200ad;

		public static final int mac_pre = 0x7f0200ae;

		public static final int mac_quit = 0x7f0200af;

		public static final int mac_reset = 0x7f0200b0;

		public static final int mac_restore = 0x7f0200b1;

		public static final int mac_rotate = 0x7f0200b2;

		public static final int mac_screen = 0x7f0200b3;

		public static final int mac_sdcard = 0x7f0200b4;

		public static final int mac_search = 0x7f0200b5;

		public static final int mac_setting = 0x7f0200b6;

		public static final int mac_sort = 0x7f0200b7;

		public static final int mac_stop = 0x7f0200b8;

		public static final int mac_txt = 0x7f0200b9;

		public static final int mac_txt_menu = 0x7f0200ba;

		public static final int mac_umd = 0x7f0200bb;

		public static final int mac_web_menu = 0x7f0200bc;

		public static final int page_next = 0x7f0200bd;

		public static final int page_pre = 0x7f0200be;

		public static final int pen = 0x7f0200bf;

		public static final int pid = 0x7f0200c0;

		public static final int prefitem = 0x7f0200c1;

		public static final int preftitle_bg = 0x7f0200c2;

		public static final int progress_vertical = 0x7f0200c3;

		public static final int red_bg = 0x7f0200c4;

		public static final int red_listitem_bg = 0x7f0200c5;

		public static final int scrollbar_handle_horizontal = 0x7f0200c6;

		public static final int search_btn = 0x7f0200c7;

		public static final int search_btn_bg = 0x7f0200c8;

		public static final int search_btn_default = 0x7f0200c9;

		public static final int search_btn_pressed = 0x7f0200ca;

		public static final int search_btn_selected = 0x7f0200cb;

		public static final int search_dlg_bg = 0x7f0200cc;

		public static final int seek_thumb = 0x7f0200cd;

		public static final int seek_thumb_normal = 0x7f0200ce;

		public static final int seek_thumb_pressed = 0x7f0200cf;

		public static final int seek_thumb_selected = 0x7f0200d0;

		public static final int selectbutton = 0x7f0200d1;

		public static final int selectbutton_def = 0x7f0200d2;

		public static final int selectbutton_selected = 0x7f0200d3;

		public static final int textfield_search = 0x7f0200d4;

		public static final int textfield_search_default = 0x7f0200d5;

		public static final int textfield_search_pressed = 0x7f0200d6;

		public static final int textfield_search_selected = 0x7f0200d7;

		public static final int textpref_color = 0x7f0200d8;

		public static final int titlebar_bg = 0x7f0200d9;

		public static final int titlebarbg_small = 0x7f0200da;

		public static final int white_divider = 0x7f0200db;

		public static final int wood_bg = 0x7f0200dc;

		public static final int wood_bg_160 = 0x7f0200dd;

		public static final int wood_bg_160_org = 0x7f0200de;

		public static final int yellow_listitem_bg = 0x7f0200df;
	}

	public static final class id {
		public static final int about_us_layout = 0x7f080000;

		public static final int about_us_textview = 0x7f080001;

		public static final int add = 0x7f08002c;

		public static final int adjust_brightness = 0x7f08006d;

		public static final int alignment = 0x7f0800c6;

		public static final int author = 0x7f08009e;

		public static final int auto_scroll_size = 0x7f080070;

		public static final int auto_scroll_time = 0x7f080071;

		public static final int autoscroll_cover = 0x7f0800d6;

		public static final int autoscroll_interval = 0x7f0800d9;

		public static final int autoscroll_interval_step = 0x7f0800da;

		public static final int autoscroll_mode = 0x7f0800d7;

		public static final int autoscroll_pixels = 0x7f0800d8;

		public static final int b = 0x7f080098;

		public static final int b_seek = 0x7f080099;

		public static final int back = 0x7f080035;

		public static final int backup = 0x7f080044;

		public static final int bg = 0x7f080009;

		public static final int bg_color = 0x7f080079;

		public static final int bg_img = 0x7f0800c3;

		public static final int bg_img_enable = 0x7f0800c2;

		public static final int bookdetaild_author = 0x7f080012;

		public static final int bookdetaild_bg = 0x7f08000f;

		public static final int bookdetaild_charset = 0x7f080017;

		public static final int bookdetaild_cover = 0x7f080010;

		public static final int bookdetaild_lastdate = 0x7f080019;

		public static final int bookdetaild_lastpos = 0x7f08001a;

		public static final int bookdetaild_location = 0x7f080018;

		public static final int bookdetaild_name = 0x7f080011;

		public static final int bookdetaild_title = 0x7f08000e;

		public static final int bookdetaild_type = 0x7f080016;

		public static final int bookview = 0x7f08000c;

		public static final int bottom_long_tap = 0x7f08005c;

		public static final int bottom_margin = 0x7f0800cb;

		public static final int bottom_tap = 0x7f080053;

		public static final int brightness_step = 0x7f08006c;

		public static final int button = 0x7f080024;

		public static final int cache_preftitle = 0x7f080048;

		public static final int cancel = 0x7f080037;

		public static final int center_long_tap = 0x7f08005f;

		public static final int center_tap = 0x7f080056;

		public static final int charset_item = 0x7f080022;

		public static final int check0 = 0x7f08001e;

		public static final int check1 = 0x7f08001f;

		public static final int check2 = 0x7f080020;

		public static final int check3 = 0x7f080021;

		public static final int check5 = 0x7f0800d2;

		public static final int check6 = 0x7f080064;

		public static final int check7 = 0x7f0800d3;

		public static final int check_button = 0x7f080023;

		public static final int cjk_justify = 0x7f0800c7;

		public static final int clear = 0x7f08002e;

		public static final int clear_cache_pref = 0x7f080049;

		public static final int color_button = 0x7f080025;

		public static final int colorbutton = 0x7f080093;

		public static final int compress_blank_line = 0x7f0800e0;

		public static final int continue_page_turning = 0x7f0800df;

		public static final int dbclick_center = 0x7f080078;

		public static final int del = 0x7f08002d;

		public static final int detail = 0x7f08004c;

		public static final int drawing = 0x7f08004b;

		public static final int edit = 0x7f08001c;

		public static final int edit0 = 0x7f080029;

		public static final int edit1 = 0x7f08002b;

		public static final int ereader_pid_pref = 0x7f080047;

		public static final int filedetaild_detail = 0x7f08003d;

		public static final int filedetaild_icon = 0x7f08003b;

		public static final int filedetaild_title = 0x7f08003c;

		public static final int filemenusettingd_layout = 0x7f08003e;

		public static final int filemenusettingd_list = 0x7f08003f;

		public static final int float_seekbar = 0x7f080041;

		public static final int float_seekbar_hint = 0x7f080042;

		public static final int font_bold = 0x7f08007d;

		public static final int font_color = 0x7f0800bd;

		public static final int font_name = 0x7f08007c;

		public static final int font_path_pref = 0x7f08004a;

		public static final int font_shadow = 0x7f0800d4;

		public static final int font_size = 0x7f080066;

		public static final int font_style = 0x7f0800c4;

		public static final int fontcolor_scrollview = 0x7f08001d;

		public static final int fontstyle_scrollview = 0x7f08007b;

		public static final int forward = 0x7f080036;

		public static final int framelayout = 0x7f080027;

		public static final int full_screen = 0x7f080069;

		public static final int g = 0x7f080096;

		public static final int g_seek = 0x7f080097;

		public static final int general_pref = 0x7f080074;

		public static final int gesture = 0x7f080073;

		public static final int group = 0x7f080032;

		public static final int help = 0x7f08004d;

		public static final int hint_win = 0x7f08006e;

		public static final int hint_win_pos = 0x7f08006f;

		public static final int htmlprogress_bar = 0x7f080075;

		public static final int htmlprogress_text = 0x7f080076;

		public static final int icon = 0x7f08000d;

		public static final int icon_size_spinner = 0x7f0800b2;

		public static final int icon_spinner = 0x7f0800b1;

		public static final int icon_style = 0x7f080043;

		public static final int illustration = 0x7f08004f;

		public static final int image = 0x7f080003;

		public static final int image0 = 0x7f080006;

		public static final int image_browser_layout = 0x7f080077;

		public static final int info = 0x7f080005;

		public static final int infobar = 0x7f08007a;

		public static final int inforbar_bg_color = 0x7f0800c1;

		public static final int inforbar_fg_color = 0x7f0800c0;

		public static final int inforbar_pref = 0x7f0800d5;

		public static final int inforlayout = 0x7f0800bb;

		public static final int isbn = 0x7f080015;

		public static final int item_date = 0x7f08003a;

		public static final int item_size = 0x7f080039;

		public static final int keys = 0x7f080072;

		public static final int layout = 0x7f080002;

		public static final int layout0 = 0x7f080004;

		public static final int left_bottom_long_tap = 0x7f080061;

		public static final int left_bottom_tap = 0x7f080058;

		public static final int left_long_tap = 0x7f08005d;

		public static final int left_margin = 0x7f0800c8;

		public static final int left_slide_du = 0x7f0800cd;

		public static final int left_slide_ud = 0x7f0800cc;

		public static final int left_tap = 0x7f080054;

		public static final int left_top_long_tap = 0x7f080060;

		public static final int left_top_tap = 0x7f080057;

		public static final int line_indent = 0x7f0800e1;

		public static final int line_indent_count = 0x7f0800e2;

		public static final int line_indent_type = 0x7f0800e3;

		public static final int line_space = 0x7f0800c5;

		public static final int linearlayout = 0x7f080028;

		public static final int list = 0x7f080008;

		public static final int listview = 0x7f080030;

		public static final int main_layout = 0x7f08004e;

		public static final int menus = 0x7f080091;

		public static final int mobi_pid_pref = 0x7f080046;

		public static final int mobidecryptpid_Rlayout = 0x7f080083;

		public static final int mobidecryptpid_add = 0x7f080089;

		public static final int mobidecryptpid_clear = 0x7f08008c;

		public static final int mobidecryptpid_del = 0x7f08008b;

		public static final int mobidecryptpid_edit = 0x7f08008a;

		public static final int mobidecryptpid_framelayout = 0x7f080084;

		public static final int mobidecryptpid_info = 0x7f080085;

		public static final int mobidecryptpid_key = 0x7f080088;

		public static final int mobidecryptpid_key_layout = 0x7f080086;

		public static final int mobidecryptpid_list = 0x7f08008e;

		public static final int mobidecryptpid_pidtitle = 0x7f080087;

		public static final int mobidecryptpid_tag = 0x7f08008d;

		public static final int ok = 0x7f08009a;

		public static final int openbook_cover = 0x7f08008f;

		public static final int openbook_title = 0x7f080090;

		public static final int option = 0x7f0800a5;

		public static final int page_layout = 0x7f080067;

		public static final int page_separator = 0x7f0800dd;

		public static final int page_turning_effect = 0x7f0800db;

		public static final int page_turning_time = 0x7f0800dc;

		public static final int position = 0x7f080082;

		public static final int preview = 0x7f0800bc;

		public static final int publishdate = 0x7f080014;

		public static final int publisher = 0x7f080013;

		public static final int r = 0x7f080094;

		public static final int r_seek = 0x7f080095;

		public static final int radio0 = 0x7f080033;

		public static final int radio1 = 0x7f080034;

		public static final int rclayout = 0x7f08009d;

		public static final int recent_layout = 0x7f08009b;

		public static final int restore = 0x7f080045;

		public static final int right_bottom_long_tap = 0x7f080063;

		public static final int right_bottom_tap = 0x7f08005a;

		public static final int right_long_tap = 0x7f08005e;

		public static final int right_margin = 0x7f0800c9;

		public static final int right_slide_du = 0x7f0800cf;

		public static final int right_slide_ud = 0x7f0800ce;

		public static final int right_tap = 0x7f080055;

		public static final int right_top_long_tap = 0x7f080062;

		public static final int right_top_tap = 0x7f080059;

		public static final int rlayout = 0x7f08000b;

		public static final int screen_off_timer = 0x7f08006b;

		public static final int screen_on = 0x7f08006a;

		public static final int screen_ori = 0x7f080068;

		public static final int search = 0x7f0800a6;

		public static final int search_bar = 0x7f0800a4;

		public static final int search_bar_layout = 0x7f0800a0;

		public static final int search_bar_next = 0x7f0800a2;

		public static final int search_bar_pre = 0x7f0800a1;

		public static final int search_bar_text = 0x7f0800a3;

		public static final int search_bg_color = 0x7f0800bf;

		public static final int search_font_color = 0x7f0800be;

		public static final int seekbar_pref = 0x7f0800a7;

		public static final int seekbar_pref_seekbar = 0x7f0800a9;

		public static final int seekbar_pref_text = 0x7f0800a8;

		public static final int seekdlg_cancel = 0x7f0800b0;

		public static final int seekdlg_deci = 0x7f0800ac;

		public static final int seekdlg_goto = 0x7f0800ae;

		public static final int seekdlg_int = 0x7f0800ab;

		public static final int seekdlg_ok = 0x7f0800af;

		public static final int seekdlg_seekbar = 0x7f0800ad;

		public static final int seekdlg_title = 0x7f0800aa;

		public static final int shadow_color = 0x7f080081;

		public static final int shadow_r = 0x7f080080;

		public static final int shadow_x = 0x7f08007e;

		public static final int shadow_y = 0x7f08007f;

		public static final int show_last_line = 0x7f0800de;

		public static final int simpledlg_cancel = 0x7f0800b9;

		public static final int simpledlg_edit = 0x7f0800b7;

		public static final int simpledlg_ok = 0x7f0800b8;

		public static final int simpledlg_text = 0x7f0800b6;

		public static final int simpledlg_title = 0x7f0800b5;

		public static final int spinner = 0x7f080031;

		public static final int stop = 0x7f080040;

		public static final int text = 0x7f080007;

		public static final int text0 = 0x7f08000a;

		public static final int text1 = 0x7f08001b;

		public static final int text2 = 0x7f08002a;

		public static final int text3 = 0x7f08002f;

		public static final int textbrowser_layout = 0x7f0800ba;

		public static final int textcolor_spinner = 0x7f0800b4;

		public static final int textsize_spinner = 0x7f0800b3;

		public static final int time = 0x7f08009f;

		public static final int title = 0x7f080026;

		public static final int titlebar = 0x7f080038;

		public static final int top = 0x7f08009c;

		public static final int top_long_tap = 0x7f08005b;

		public static final int top_margin = 0x7f0800ca;

		public static final int top_tap = 0x7f080052;

		public static final int volumedown = 0x7f0800d1;

		public static final int volumeup = 0x7f0800d0;

		public static final int x_scale = 0x7f080050;

		public static final int y_scale = 0x7f080051;

		public static final int zoom = 0x7f080065;
	}

	public static final class layout {
		public static final int aboutusdlg = 0x7f030000;

		public static final int bgimgsetting = 0x7f030001;

		public static final int bookbanner = 0x7f030002;

		public static final int bookbrowser = 0x7f030003;

		public static final int bookcoverselector = 0x7f030004;

		public static final int bookdetaild = 0x7f030005;

		public static final int bookinfolistitem = 0x7f030006;

		public static final int bookmarkdlg = 0x7f030007;

		public static final int brightnesskeyspref = 0x7f030008;

		public static final int charsetdlg = 0x7f030009;

		public static final int checkpref = 0x7f03000a;

		public static final int colorlistitem = 0x7f03000b;

		public static final int colorpref = 0x7f03000c;

		public static final int contactusdlg = 0x7f03000d;

		public static final int contextmenudlg = 0x7f03000e;

		public static final int dlglist = 0x7f03000f;

		public static final int dlglistitem = 0x7f030010;

		public static final int edit2lines = 0x7f030011;

		public static final int ereaderdecryptpid = 0x7f030012;

		public static final int ereaderdecryptpiddlg = 0x7f030013;

		public static final int extractchapterd = 0x7f030014;

		public static final int filebrowser = 0x7f030015;

		public static final int filebrowseritem = 0x7f030016;

		public static final int filedetaild = 0x7f030017;

		public static final int filemenusettingdlg = 0x7f030018;

		public static final int floatsearch = 0x7f030019;

		public static final int floatseekbar = 0x7f03001a;

		public static final int floatverticalseekbar = 0x7f03001b;

		public static final int generationpref = 0x7f03001c;

		public static final int gestureregiond = 0x7f03001d;

		public static final int helpdlg = 0x7f03001e;

		public static final int htmlbrowser = 0x7f03001f;

		public static final int htmlgesturespref = 0x7f030020;

		public static final int htmlkeyspref = 0x7f030021;

		public static final int htmlpreference = 0x7f030022;

		public static final int htmlprogressctrl = 0x7f030023;

		public static final int imagebrowser = 0x7f030024;

		public static final int imagegesturespref = 0x7f030025;

		public static final int imagekeyspref = 0x7f030026;

		public static final int imagepreference = 0x7f030027;

		public static final int inforbarpref = 0x7f030028;

		public static final int intentpref = 0x7f030029;

		public static final int listitemdef = 0x7f03002a;

		public static final int mobidecryptpid = 0x7f03002b;

		public static final int mobidecryptpiddlg = 0x7f03002c;

		public static final int openbook = 0x7f03002d;

		public static final int optionmenud = 0x7f03002e;

		public static final int optionmenuitem = 0x7f03002f;

		public static final int pickcolordlg = 0x7f030030;

		public static final int prefview = 0x7f030031;

		public static final int recentbooklist = 0x7f030032;

		public static final int recentlistitem = 0x7f030033;

		public static final int releaseinfodlg = 0x7f030034;

		public static final int screenregiond = 0x7f030035;

		public static final int searchbar = 0x7f030036;

		public static final int searchdlg = 0x7f030037;

		public static final int seekbarpref = 0x7f030038;

		public static final int seekdlg = 0x7f030039;

		public static final int selectpref = 0x7f03003a;

		public static final int settinglist = 0x7f03003b;

		public static final int settings = 0x7f03003c;

		public static final int simple_list_item_1 = 0x7f03003d;

		public static final int simpledlg = 0x7f03003e;

		public static final int textbrowser = 0x7f03003f;

		public static final int textdaynightthemepref = 0x7f030040;

		public static final int textfontpref = 0x7f030041;

		public static final int textgesturespref = 0x7f030042;

		public static final int textkeyspref = 0x7f030043;

		public static final int textpreference = 0x7f030044;

		public static final int updatesdlg = 0x7f030045;
	}

	public static final class string {
		public static final int about_title = 0x7f060052;

		public static final int about_us_menu = 0x7f060080;

		public static final int accessed_title = 0x7f060030;

		public static final int add_bookmark_error = 0x7f0600c2;

		public static final int add_bookmark_menu = 0x7f060084;

		public static final int add_decryptpid_success = 0x7f0600f4;

		public static final int add_title = 0x7f060031;

		public static final int adjust_screen_brightness_pref = 0x7f0601e5;

		public static final int adjust_screen_brightness_pref_btn = 0x7f0601e6;

		public static final int app_name = 0x7f060000;

		public static final int app_title = 0x7f060001;

		public static final int append_chapter_button = 0x7f06010f;

		public static final int apply_menu = 0x7f06008c;

		public static final int ask_extract_chapter = 0x7f060109;

		public static final int auto_flip_screen_menu = 0x7f06006e;

		public static final int autoscroll_interval_pref = 0x7f060165;

		public static final int autoscroll_interval_prefix = 0x7f060166;

		public static final int autoscroll_interval_toast = 0x7f060167;

		public static final int back_button = 0x7f06021d;

		public static final int back_menu = 0x7f0600b2;

		public static final int backup_failed_status = 0x7f0600e9;

		public static final int backup_menu = 0x7f0600a3;

		public static final int backup_pref = 0x7f060128;

		public static final int backup_pref_btn = 0x7f060129;

		public static final int backup_restore_pref = 0x7f060127;

		public static final int backup_start_status = 0x7f0600e5;

		public static final int backup_success_status = 0x7f0600e7;

		public static final int backup_title = 0x7f060027;

		public static final int bg_color_title = 0x7f060005;

		public static final int bg_image_setting_title = 0x7f06004c;

		public static final int book_author_title = 0x7f06003e;

		public static final int book_charset_title = 0x7f060040;

		public static final int book_detail_menu = 0x7f060093;

		public static final int book_info_title = 0x7f06003c;

		public static final int book_isbn_title = 0x7f060046;

		public static final int book_last_read_date = 0x7f060042;

		public static final int book_last_read_pos = 0x7f060043;

		public static final int book_publishdate_title = 0x7f060045;

		public static final int book_publisher_title = 0x7f060044;

		public static final int book_reading_info_title = 0x7f060041;

		public static final int book_title_title = 0x7f06003d;

		public static final int book_type_title = 0x7f06003f;

		public static final int bookcover_change_menu = 0x7f0600ae;

		public static final int bookmark = 0x7f060002;

		public static final int bookmark_add_title = 0x7f06001e;

		public static final int bookmark_edit_title = 0x7f06001f;

		public static final int bookmark_menu = 0x7f060083;

		public static final int bottom_long_tap_screen_pref = 0x7f0601bb;

		public static final int bottom_long_tap_screen_pref_btn = 0x7f0601bc;

		public static final int bottom_tap_screen_pref = 0x7f0601a9;

		public static final int bottom_tap_screen_pref_btn = 0x7f0601aa;

		public static final int brightness_adjust_pref = 0x7f0601e7;

		public static final int brightness_adjust_prefix = 0x7f0601e8;

		public static final int brightness_adjust_step_pref = 0x7f0601e9;

		public static final int brightness_adjust_step_pref_btn = 0x7f0601ea;

		public static final int brightness_ctrl_pref = 0x7f060135;

		public static final int brightness_ctrl_swipe_bottom = 0x7f060139;

		public static final int brightness_ctrl_swipe_left = 0x7f060136;

		public static final int brightness_ctrl_swipe_right = 0x7f060137;

		public static final int brightness_ctrl_swipe_top = 0x7f060138;

		public static final int brightness_html_view_pref = 0x7f06013c;

		public static final int brightness_image_view_pref = 0x7f06013d;

		public static final int brightness_text_view_pref = 0x7f06013b;

		public static final int brightness_toast = 0x7f060115;

		public static final int brightness_view_mode_pref = 0x7f06013a;

		public static final int browse_page = 0x7f06005b;

		public static final int builtin_scheme_title = 0x7f06000f;

		public static final int bytes = 0x7f060003;

		public static final int cache_pref = 0x7f060131;

		public static final int can_not_extract_chapter = 0x7f060108;

		public static final int cancel_bgimg_setting = 0x7f0600ed;

		public static final int cancel_button = 0x7f060221;

		public static final int cancel_menu = 0x7f06008d;

		public static final int center_long_tap_screen_pref = 0x7f0601c1;

		public static final int center_long_tap_screen_pref_btn = 0x7f0601c2;

		public static final int center_tap_screen_pref = 0x7f0601af;

		public static final int center_tap_screen_pref_btn = 0x7f0601b0;

		public static final int charset_dialog_title = 0x7f060070;

		public static final int charset_menu = 0x7f06007f;

		public static final int charset_title = 0x7f060026;

		public static final int check_bgimg_setting_info = 0x7f0600c7;

		public static final int check_pid_status = 0x7f0600f7;

		public static final int choose_extract_option = 0x7f06010a;

		public static final int choose_key_action_title = 0x7f060037;

		public static final int clean_cache_status = 0x7f0600be;

		public static final int clear_cache_pref = 0x7f060132;

		public static final int clear_cache_pref_btn = 0x7f060133;

		public static final int clear_chapter_menu = 0x7f0600b3;

		public static final int clear_title = 0x7f060034;

		public static final int close_menu = 0x7f060056;

		public static final int complete_button = 0x7f06021f;

		public static final int contact_us = 0x7f060225;

		public static final int contact_us_title = 0x7f060053;

		public static final int contains_title = 0x7f06002e;

		public static final int content_menu = 0x7f06008f;

		public static final int content_title = 0x7f06001a;

		public static final int copy_file_failed = 0x7f0600df;

		public static final int copy_file_status = 0x7f0600dc;

		public static final int copy_file_success = 0x7f0600e0;

		public static final int copy_file_title = 0x7f06004f;

		public static final int copy_files_error = 0x7f0600e1;

		public static final int copy_menu = 0x7f06009b;

		public static final int create_dir_failed = 0x7f0600d4;

		public static final int create_dir_menu = 0x7f060098;

		public static final int create_dir_success = 0x7f0600d5;

		public static final int create_library_error = 0x7f0600f1;

		public static final int create_library_msg = 0x7f0600f0;

		public static final int create_library_title = 0x7f060050;

		public static final int credit_card = 0x7f06003a;

		public static final int creditcard_is_not_8 = 0x7f0600fa;

		public static final int cut_menu = 0x7f06009a;

		public static final int daynight_menu = 0x7f0600a9;

		public static final int dbclick_cscreen_pref = 0x7f0601df;

		public static final int dbclick_cscreen_pref_btn = 0x7f0601e0;

		public static final int dbclick_screen_pref = 0x7f0601a4;

		public static final int dec_fontsize_menu = 0x7f060077;

		public static final int decryption_pid_pref = 0x7f06012c;

		public static final int decryptpid_exists_error = 0x7f0600f3;

		public static final int decryptpid_length_error = 0x7f0600f2;

		public static final int del_decryptpid_success = 0x7f0600f6;

		public static final int del_title = 0x7f060033;

		public static final int delete_all_bookmarks = 0x7f06006b;

		public static final int delete_all_files_dlg_title = 0x7f0600ee;

		public static final int delete_all_menu = 0x7f0600a0;

		public static final int delete_bookmark = 0x7f06006a;

		public static final int delete_bookmark_error = 0x7f0600c4;

		public static final int delete_chapter_error = 0x7f060105;

		public static final int delete_chapter_menu = 0x7f0600b6;

		public static final int delete_file_dlg_title = 0x7f0600ef;

		public static final int delete_file_failed = 0x7f0600d6;

		public static final int delete_file_status = 0x7f0600de;

		public static final int delete_file_success = 0x7f0600d7;

		public static final int delete_file_title = 0x7f06004e;

		public static final int delete_menu = 0x7f060099;

		public static final int dirname_exist_error = 0x7f0600d3;

		public static final int edit_book_author_title = 0x7f0600fe;

		public static final int edit_book_isbn_title = 0x7f060101;

		public static final int edit_book_name_title = 0x7f0600fd;

		public static final int edit_book_publishdate_title = 0x7f060100;

		public static final int edit_book_publisher_title = 0x7f0600ff;

		public static final int edit_bookmark = 0x7f06006c;

		public static final int edit_chapter_menu = 0x7f0600b5;

		public static final int edit_chapter_title = 0x7f060051;

		public static final int edit_decryptpid_success = 0x7f0600f5;

		public static final int edit_title = 0x7f060032;

		public static final int enable_bg_image = 0x7f060013;

		public static final int enable_brightness_ctrl_menu = 0x7f0600aa;

		public static final int enable_zoom_menu = 0x7f060073;

		public static final int encoding_with_charset_error_begin = 0x7f0600c8;

		public static final int encoding_with_charset_error_end = 0x7f0600c9;

		public static final int encrypt_not_support = 0x7f0600f8;

		public static final int enter_subdir = 0x7f06005a;

		public static final int enumerate_book_status = 0x7f0600ba;

		public static final int ereader_pid_pref = 0x7f06012f;

		public static final int ereader_pid_pref_btn = 0x7f060130;

		public static final int ereaderdecryptpid_title = 0x7f060038;

		public static final int error_url_page = 0x7f060119;

		public static final int extract_chapter_menu = 0x7f0600b4;

		public static final int extract_chapter_title = 0x7f060072;

		public static final int extracting_chapter = 0x7f06010b;

		public static final int extracting_chapter_s0 = 0x7f06010c;

		public static final int extracting_chapter_s1 = 0x7f06010d;

		public static final int file_location_title = 0x7f060025;

		public static final int filef_name_exist_error = 0x7f0600d9;

		public static final int filter_menu = 0x7f060092;

		public static final int first_image_menu = 0x7f060086;

		public static final int flip_screen_menu = 0x7f06006d;

		public static final int font_color_title = 0x7f060004;

		public static final int font_name_title = 0x7f060007;

		public static final int font_path_pref = 0x7f060123;

		public static final int font_path_pref_btn = 0x7f060124;

		public static final int font_path_setting = 0x7f060122;

		public static final int font_setting_title = 0x7f06000b;

		public static final int font_shadow_color_title = 0x7f060014;

		public static final int font_shadow_radius_title = 0x7f060015;

		public static final int font_shadow_setting_title = 0x7f060018;

		public static final int font_shadow_xoffset_title = 0x7f060017;

		public static final int font_shadow_yoffset_title = 0x7f060016;

		public static final int font_size_title = 0x7f060009;

		public static final int font_style_title = 0x7f060008;

		public static final int fontsize_toast = 0x7f060116;

		public static final int footnote_text = 0x7f060012;

		public static final int forward_button = 0x7f06021e;

		public static final int full_screen_menu = 0x7f06006f;

		public static final int full_screen_pref = 0x7f0601eb;

		public static final int general_pref = 0x7f06011d;

		public static final int general_pref_btn = 0x7f06011e;

		public static final int general_tab = 0x7f06022a;

		public static final int gesture_pref = 0x7f06011b;

		public static final int gesture_pref_btn = 0x7f06011c;

		public static final int gesture_region_detail = 0x7f06021a;

		public static final int gesture_region_drawing_bottom = 0x7f060215;

		public static final int gesture_region_drawing_center = 0x7f060214;

		public static final int gesture_region_drawing_fill = 0x7f060216;

		public static final int gesture_region_drawing_seperator = 0x7f060212;

		public static final int gesture_region_drawing_top = 0x7f060213;

		public static final int gesture_region_pref = 0x7f060217;

		public static final int gesture_region_pref_btn = 0x7f060218;

		public static final int gesture_region_setting_pref = 0x7f06019b;

		public static final int gesture_region_title = 0x7f060219;

		public static final int gesture_x_scale_pref = 0x7f06019c;

		public static final int gesture_x_scale_pref_btn = 0x7f06019d;

		public static final int gesture_y_scale_pref = 0x7f06019e;

		public static final int gesture_y_scale_pref_btn = 0x7f06019f;

		public static final int go_back_menu = 0x7f060078;

		public static final int go_bottom_menu = 0x7f06007d;

		public static final int go_forward_menu = 0x7f060079;

		public static final int go_top_menu = 0x7f06007c;

		public static final int goto_button = 0x7f060222;

		public static final int goto_menu = 0x7f060090;

		public static final int heading_text = 0x7f060011;

		public static final int heading_type_title = 0x7f06000c;

		public static final int help_menu = 0x7f0600af;

		public static final int hhc_not_found_status = 0x7f0600bf;

		public static final int hint_win_pref = 0x7f06011a;

		public static final int home_menu = 0x7f06007e;

		public static final int html_auto_scroll_enable_pref = 0x7f0601f7;

		public static final int html_auto_scroll_interval_pref = 0x7f0601fa;

		public static final int html_auto_scroll_interval_pref_btn = 0x7f0601fb;

		public static final int html_auto_scroll_pref = 0x7f0601f6;

		public static final int html_auto_scroll_size_pref = 0x7f0601f8;

		public static final int html_auto_scroll_size_pref_btn = 0x7f0601f9;

		public static final int html_back_key_enable_pref = 0x7f060206;

		public static final int html_back_key_pref = 0x7f060205;

		public static final int html_camera_key_pref = 0x7f060202;

		public static final int html_font_pref = 0x7f0601f1;

		public static final int html_font_size_pref = 0x7f0601f2;

		public static final int html_font_size_pref_btn = 0x7f0601f3;

		public static final int html_hint_win_enable_pref = 0x7f0601fd;

		public static final int html_hint_win_pos_pref = 0x7f0601fe;

		public static final int html_hint_win_pos_pref_btn = 0x7f0601ff;

		public static final int html_hint_win_pref = 0x7f0601fc;

		public static final int html_keys_screen_pref = 0x7f060200;

		public static final int html_long_click_menu_pref = 0x7f060228;

		public static final int html_page_layout_enable_pref = 0x7f0601f5;

		public static final int html_page_layout_pref = 0x7f0601f4;

		public static final int html_space_key_pref = 0x7f060203;

		public static final int html_trackball_pref = 0x7f060204;

		public static final int html_volume_key_pref = 0x7f060201;

		public static final int html_zoom_pref = 0x7f0601ef;

		public static final int html_zoom_pref_btn = 0x7f0601f0;

		public static final int icon_pref = 0x7f060126;

		public static final int icon_setting = 0x7f06005f;

		public static final int icon_size_setting = 0x7f060061;

		public static final int icon_size_spinner_prompt = 0x7f060062;

		public static final int icon_spinner_prompt = 0x7f060060;

		public static final int image_selection_title = 0x7f06004b;

		public static final int img_bg_color_pref = 0x7f060208;

		public static final int img_bg_color_setting_pref = 0x7f060207;

		public static final int img_camera_key_pref = 0x7f06020f;

		public static final int img_hint_win_enable_pref = 0x7f06020a;

		public static final int img_hint_win_pos_pref = 0x7f06020b;

		public static final int img_hint_win_pos_pref_btn = 0x7f06020c;

		public static final int img_hint_win_pref = 0x7f060209;

		public static final int img_keys_pref = 0x7f06020d;

		public static final int img_pad_pref = 0x7f060211;

		public static final int img_space_key_pref = 0x7f060210;

		public static final int img_volume_key_pref = 0x7f06020e;

		public static final int inc_fontsize_menu = 0x7f060076;

		public static final int info_menu = 0x7f060085;

		public static final int infobar_setting_title = 0x7f06004d;

		public static final int inforbar_bg_color_pref = 0x7f06018d;

		public static final int inforbar_fg_color_pref = 0x7f06018c;

		public static final int inforbar_font_bold_pref = 0x7f060152;

		public static final int inforbar_only_show_in_fullscreen_pref = 0x7f060153;

		public static final int inforbar_pos_pref = 0x7f060184;

		public static final int inforbar_setting_pref = 0x7f060150;

		public static final int inforbar_setting_pref_btn = 0x7f060151;

		public static final int inforbar_show_pref = 0x7f060185;

		public static final int input_bookmark_name = 0x7f0600c1;

		public static final int input_folder_name_title = 0x7f060021;

		public static final int input_mobipid_name = 0x7f060036;

		public static final int input_new_name_title = 0x7f060023;

		public static final int item = 0x7f060071;

		public static final int key_pref = 0x7f06011f;

		public static final int key_pref_btn = 0x7f060120;

		public static final int last_image_menu = 0x7f060087;

		public static final int left_bottom_long_tap_screen_pref = 0x7f0601c5;

		public static final int left_bottom_long_tap_screen_pref_btn = 0x7f0601c6;

		public static final int left_bottom_tap_screen_pref = 0x7f0601b3;

		public static final int left_bottom_tap_screen_pref_btn = 0x7f0601b4;

		public static final int left_long_tap_screen_pref = 0x7f0601bd;

		public static final int left_long_tap_screen_pref_btn = 0x7f0601be;

		public static final int left_tap_screen_pref = 0x7f0601ab;

		public static final int left_tap_screen_pref_btn = 0x7f0601ac;

		public static final int left_top_long_tap_screen_pref = 0x7f0601c3;

		public static final int left_top_long_tap_screen_pref_btn = 0x7f0601c4;

		public static final int left_top_tap_screen_pref = 0x7f0601b1;

		public static final int left_top_tap_screen_pref_btn = 0x7f0601b2;

		public static final int library_menu = 0x7f0600a6;

		public static final int line_space_title = 0x7f06000a;

		public static final int list_divider_title = 0x7f06000e;

		public static final int loading_chapters = 0x7f060113;

		public static final int location_title = 0x7f06002c;

		public static final int long_tap_screen_corner_pref = 0x7f0601a6;

		public static final int long_tap_screen_pref = 0x7f0601a1;

		public static final int main_history = 0x7f06005d;

		public static final int main_open = 0x7f06005c;

		public static final int main_setting = 0x7f06005e;

		public static final int mobi_pid_pref = 0x7f06012d;

		public static final int mobi_pid_pref_btn = 0x7f06012e;

		public static final int mobidecryptpid_title = 0x7f060035;

		public static final int modified_title = 0x7f06002f;

		public static final int move_file_status = 0x7f0600dd;

		public static final int name_title = 0x7f06002b;

		public static final int need_input_search_text = 0x7f0600cb;

		public static final int new_folder_title = 0x7f060020;

		public static final int next_chapter_menu = 0x7f0600b1;

		public static final int next_image_menu = 0x7f060089;

		public static final int next_page_menu = 0x7f060082;

		public static final int no_chapter_found = 0x7f060112;

		public static final int null_bookmark_error = 0x7f0600c3;

		public static final int null_chapter_name_error = 0x7f060103;

		public static final int null_dirname_error = 0x7f0600d2;

		public static final int null_filef_name_error = 0x7f0600d8;

		public static final int null_input_error = 0x7f060102;

		public static final int ok_button = 0x7f060220;

		public static final int open_as_title = 0x7f060024;

		public static final int open_book_error = 0x7f0600c0;

		public static final int open_dir_error = 0x7f0600c6;

		public static final int open_directory_status = 0x7f0600bc;

		public static final int open_last_page_dlg = 0x7f060106;

		public static final int open_menu = 0x7f060055;

		public static final int open_page_status = 0x7f0600bd;

		public static final int other_pref = 0x7f060121;

		public static final int other_title = 0x7f06000d;

		public static final int overwrite_button = 0x7f06021c;

		public static final int page_title = 0x7f06001d;

		public static final int pagerange_title = 0x7f06001c;

		public static final int pageselect_title = 0x7f06001b;

		public static final int parse_hhc_failed = 0x7f0600ca;

		public static final int paste_in_folder_menu = 0x7f06009d;

		public static final int paste_menu = 0x7f06009c;

		public static final int pdb_not_support = 0x7f0600fb;

		public static final int pdb_ver_not_support = 0x7f0600fc;

		public static final int pick_clr_dlg_title = 0x7f0601e1;

		public static final int please_wait_status = 0x7f0600b9;

		public static final int position_menu = 0x7f0600a1;

		public static final int pre_chapter_menu = 0x7f0600b0;

		public static final int pre_image_menu = 0x7f060088;

		public static final int pre_page_menu = 0x7f060081;

		public static final int preview_text = 0x7f060010;

		public static final int preview_title = 0x7f060006;

		public static final int property_menu = 0x7f0600a5;

		public static final int quit_menu = 0x7f060058;

		public static final int read_book_status = 0x7f0600b8;

		public static final int read_directory_status = 0x7f0600bb;

		public static final int read_images_list_status = 0x7f0600ec;

		public static final int read_title = 0x7f060029;

		public static final int recent_title = 0x7f06021b;

		public static final int release_info = 0x7f060226;

		public static final int release_info_title = 0x7f060054;

		public static final int release_ver = 0x7f060227;

		public static final int remove_all_books = 0x7f060068;

		public static final int remove_book = 0x7f060067;

		public static final int remove_completed_book = 0x7f060097;

		public static final int rename_filef_failed = 0x7f0600da;

		public static final int rename_filef_success = 0x7f0600db;

		public static final int rename_filef_title = 0x7f060022;

		public static final int rename_menu = 0x7f06009e;

		public static final int replace_chapter_button = 0x7f060110;

		public static final int reset_menu = 0x7f06008b;

		public static final int restore_default_menu = 0x7f0600b7;

		public static final int restore_failed_status = 0x7f0600ea;

		public static final int restore_menu = 0x7f0600a4;

		public static final int restore_no_data_status = 0x7f0600eb;

		public static final int restore_pref = 0x7f06012a;

		public static final int restore_pref_btn = 0x7f06012b;

		public static final int restore_start_status = 0x7f0600e6;

		public static final int restore_success_status = 0x7f0600e8;

		public static final int restore_title = 0x7f060028;

		public static final int right_bottom_long_tap_screen_pref = 0x7f0601c7;

		public static final int right_bottom_long_tap_screen_pref_btn = 0x7f0601c8;

		public static final int right_bottom_tap_screen_pref = 0x7f0601b7;

		public static final int right_bottom_tap_screen_pref_btn = 0x7f0601b8;

		public static final int right_long_tap_screen_pref = 0x7f0601bf;

		public static final int right_long_tap_screen_pref_btn = 0x7f0601c0;

		public static final int right_tap_screen_pref = 0x7f0601ad;

		public static final int right_tap_screen_pref_btn = 0x7f0601ae;

		public static final int right_top_long_tap_screen_pref = 0x7f0601c9;

		public static final int right_top_long_tap_screen_pref_btn = 0x7f0601ca;

		public static final int right_top_tap_screen_pref = 0x7f0601b5;

		public static final int right_top_tap_screen_pref_btn = 0x7f0601b6;

		public static final int rotate_menu = 0x7f06008a;

		public static final int save_setting = 0x7f060107;

		public static final int saving_chapters = 0x7f060114;

		public static final int screen_brightness_setting_pref = 0x7f0601ec;

		public static final int screen_down_menu = 0x7f06007b;

		public static final int screen_keep_on_pref = 0x7f0601e4;

		public static final int screen_menu = 0x7f060094;

		public static final int screen_off_timer_btn_pref = 0x7f0601ee;

		public static final int screen_off_timer_pref = 0x7f0601ed;

		public static final int screen_orienation_pref = 0x7f0601e3;

		public static final int screen_pref = 0x7f0601e2;

		public static final int screen_up_menu = 0x7f06007a;

		public static final int sdcard_menu = 0x7f0600a8;

		public static final int search_backward_status = 0x7f0600cf;

		public static final int search_forward_status = 0x7f0600ce;

		public static final int search_is_cancelled = 0x7f0600d0;

		public static final int search_menu = 0x7f06008e;

		public static final int search_to_begin_of_file = 0x7f0600cd;

		public static final int search_to_end_of_file = 0x7f0600cc;

		public static final int seekdlg_help = 0x7f060224;

		public static final int seekdlg_title = 0x7f060223;

		public static final int seekdlg_wrong_position = 0x7f0600d1;

		public static final int select_action_for_new_chapters = 0x7f06010e;

		public static final int select_bookcover_title = 0x7f060048;

		public static final int set_as_library_menu = 0x7f0600a7;

		public static final int set_wallpaper_failed = 0x7f0600e4;

		public static final int set_wallpaper_menu = 0x7f0600a2;

		public static final int set_wallpaper_status = 0x7f0600e2;

		public static final int set_wallpaper_success = 0x7f0600e3;

		public static final int setting_menu = 0x7f060057;

		public static final int show_option_menu_menu = 0x7f0600ad;

		public static final int show_option_menu_pref = 0x7f060134;

		public static final int single_tap_screen_corner_pref = 0x7f0601a5;

		public static final int single_tap_screen_pref = 0x7f0601a0;

		public static final int size_title = 0x7f06002d;

		public static final int slide_bottom_screen_lr_pref = 0x7f0601db;

		public static final int slide_bottom_screen_lr_pref_btn = 0x7f0601dc;

		public static final int slide_bottom_screen_rl_pref = 0x7f0601dd;

		public static final int slide_bottom_screen_rl_pref_btn = 0x7f0601de;

		public static final int slide_center_screen_du_pref = 0x7f0601d1;

		public static final int slide_center_screen_du_pref_btn = 0x7f0601d2;

		public static final int slide_center_screen_ud_pref = 0x7f0601cf;

		public static final int slide_center_screen_ud_pref_btn = 0x7f0601d0;

		public static final int slide_hscreen_pref = 0x7f0601a3;

		public static final int slide_left_screen_du_pref = 0x7f0601cd;

		public static final int slide_left_screen_du_pref_btn = 0x7f0601ce;

		public static final int slide_left_screen_ud_pref = 0x7f0601cb;

		public static final int slide_left_screen_ud_pref_btn = 0x7f0601cc;

		public static final int slide_right_screen_du_pref = 0x7f0601d5;

		public static final int slide_right_screen_du_pref_btn = 0x7f0601d6;

		public static final int slide_right_screen_ud_pref = 0x7f0601d3;

		public static final int slide_right_screen_ud_pref_btn = 0x7f0601d4;

		public static final int slide_top_screen_lr_pref = 0x7f0601d7;

		public static final int slide_top_screen_lr_pref_btn = 0x7f0601d8;

		public static final int slide_top_screen_rl_pref = 0x7f0601d9;

		public static final int slide_top_screen_rl_pref_btn = 0x7f0601da;

		public static final int slide_vscreen_pref = 0x7f0601a2;

		public static final int sort_menu = 0x7f060091;

		public static final int start_autoscroll_menu = 0x7f0600ab;

		public static final int start_autoscroll_toast = 0x7f060117;

		public static final int stop_autoscroll_menu = 0x7f0600ac;

		public static final int stop_autoscroll_toast = 0x7f060118;

		public static final int stop_extracting_chapter = 0x7f060111;

		public static final int test_menu = 0x7f060059;

		public static final int text_align_title = 0x7f06003b;

		public static final int text_padding_title = 0x7f060019;

		public static final int textcolor_setting = 0x7f060065;

		public static final int textcolor_spinner_prompt = 0x7f060066;

		public static final int textsize_setting = 0x7f060063;

		public static final int textsize_spinner_prompt = 0x7f060064;

		public static final int textview_menu = 0x7f060096;

		public static final int theme_pref = 0x7f060125;

		public static final int theme_setting_title = 0x7f06004a;

		public static final int theme_tab = 0x7f060229;

		public static final int top_long_tap_screen_pref = 0x7f0601b9;

		public static final int top_long_tap_screen_pref_btn = 0x7f0601ba;

		public static final int top_tap_screen_pref = 0x7f0601a7;

		public static final int top_tap_screen_pref_btn = 0x7f0601a8;

		public static final int txt_Pad_pref = 0x7f060197;

		public static final int txt_autoscroll_cover_pref = 0x7f060157;

		public static final int txt_autoscroll_interval_pref = 0x7f060158;

		public static final int txt_autoscroll_interval_pref_btn = 0x7f060159;

		public static final int txt_autoscroll_interval_step_pref = 0x7f06015c;

		public static final int txt_autoscroll_interval_step_pref_btn = 0x7f06015d;

		public static final int txt_autoscroll_mode_pref = 0x7f060155;

		public static final int txt_autoscroll_mode_pref_btn = 0x7f060156;

		public static final int txt_autoscroll_pixels_pref = 0x7f06015a;

		public static final int txt_autoscroll_pixels_pref_btn = 0x7f06015b;

		public static final int txt_autoscroll_pref = 0x7f060154;

		public static final int txt_bg_color_pref = 0x7f060189;

		public static final int txt_bg_image_enable_pref = 0x7f06018f;

		public static final int txt_bg_image_setting = 0x7f06018e;

		public static final int txt_bg_image_setting_pref = 0x7f060190;

		public static final int txt_bg_image_setting_pref_btn = 0x7f060191;

		public static final int txt_bg_pref = 0x7f060145;

		public static final int txt_bg_pref_btn = 0x7f060146;

		public static final int txt_camera_key_pref = 0x7f060195;

		public static final int txt_day_theme_pref = 0x7f060141;

		public static final int txt_day_theme_pref_btn = 0x7f060142;

		public static final int txt_day_theme_setting = 0x7f060186;

		public static final int txt_font_alignment_pref = 0x7f060172;

		public static final int txt_font_bg_pref = 0x7f06013e;

		public static final int txt_font_bottom_margin_pref = 0x7f06017a;

		public static final int txt_font_bottom_margin_pref_btn = 0x7f06017b;

		public static final int txt_font_color_pref = 0x7f060188;

		public static final int txt_font_formate_pref = 0x7f06016f;

		public static final int txt_font_is_cjk_justify_pref = 0x7f06017c;

		public static final int txt_font_left_margin_pref = 0x7f060174;

		public static final int txt_font_left_margin_pref_btn = 0x7f060175;

		public static final int txt_font_line_space_pref = 0x7f060170;

		public static final int txt_font_line_space_pref_btn = 0x7f060171;

		public static final int txt_font_margin_pref = 0x7f060173;

		public static final int txt_font_name_pref = 0x7f060169;

		public static final int txt_font_name_pref_btn = 0x7f06016a;

		public static final int txt_font_pref = 0x7f06013f;

		public static final int txt_font_pref_btn = 0x7f060140;

		public static final int txt_font_right_margin_pref = 0x7f060176;

		public static final int txt_font_right_margin_pref_btn = 0x7f060177;

		public static final int txt_font_size_pref = 0x7f06016d;

		public static final int txt_font_size_pref_btn = 0x7f06016e;

		public static final int txt_font_style_pref = 0x7f06016b;

		public static final int txt_font_style_pref_btn = 0x7f06016c;

		public static final int txt_font_style_settings_pref = 0x7f060168;

		public static final int txt_font_top_margin_pref = 0x7f060178;

		public static final int txt_font_top_margin_pref_btn = 0x7f060179;

		public static final int txt_inforbar_pref = 0x7f06014f;

		public static final int txt_is_line_indent_pref = 0x7f060160;

		public static final int txt_is_page_turning_continue_pref = 0x7f06014e;

		public static final int txt_is_show_blank_line_pref = 0x7f06015f;

		public static final int txt_line_indent_count_pref = 0x7f060163;

		public static final int txt_line_indent_count_pref_btn = 0x7f060164;

		public static final int txt_line_indent_type_pref = 0x7f060161;

		public static final int txt_line_indent_type_pref_btn = 0x7f060162;

		public static final int txt_night_theme_pref = 0x7f060143;

		public static final int txt_night_theme_pref_btn = 0x7f060144;

		public static final int txt_night_theme_setting = 0x7f060187;

		public static final int txt_pad_center_pref = 0x7f06019a;

		public static final int txt_pad_rl_pref = 0x7f060199;

		public static final int txt_pad_ud_pref = 0x7f060198;

		public static final int txt_page_layout_pref = 0x7f06015e;

		public static final int txt_page_turning_effect_pref = 0x7f060148;

		public static final int txt_page_turning_effect_pref_btn = 0x7f060149;

		public static final int txt_page_turning_pref = 0x7f060147;

		public static final int txt_page_turning_time_pref = 0x7f06014a;

		public static final int txt_page_turning_time_pref_btn = 0x7f06014b;

		public static final int txt_sample = 0x7f060182;

		public static final int txt_search_sample = 0x7f060183;

		public static final int txt_searchtext_bg_color_pref = 0x7f06018b;

		public static final int txt_searchtext_font_color_pref = 0x7f06018a;

		public static final int txt_shadow_color_pref = 0x7f060181;

		public static final int txt_shadow_r_pref = 0x7f060180;

		public static final int txt_shadow_settings_pref = 0x7f06017d;

		public static final int txt_shadow_x_pref = 0x7f06017e;

		public static final int txt_shadow_y_pref = 0x7f06017f;

		public static final int txt_shotcut_key_pref = 0x7f060192;

		public static final int txt_show_last_line_pref = 0x7f06014d;

		public static final int txt_show_page_sperator_pref = 0x7f06014c;

		public static final int txt_space_key_pref = 0x7f060196;

		public static final int txt_volume_down_key_pref = 0x7f060194;

		public static final int txt_volume_up_key_pref = 0x7f060193;

		public static final int umd_content = 0x7f060069;

		public static final int unknown = 0x7f060047;

		public static final int up_level_title = 0x7f060049;

		public static final int update_bookmark_error = 0x7f0600c5;

		public static final int update_chapter_error = 0x7f060104;

		public static final int user_name = 0x7f060039;

		public static final int username_null_error = 0x7f0600f9;

		public static final int view_menu = 0x7f06009f;

		public static final int webview_menu = 0x7f060095;

		public static final int write_title = 0x7f06002a;

		public static final int zoom_in_menu = 0x7f060074;

		public static final int zoom_out_menu = 0x7f060075;
	}

	public static final class style {
		public static final int Theme_SearchBar = 0x7f070000;
	}

	public static final class styleable {
		public static final int[] ProgressBar = { 0x0101011f, 0x01010120,
				0x01010136, 0x01010137, 0x01010138, 0x0101013c, 0x0101013f,
				0x01010140 };

		public static final int ProgressBar_android_max = 0x00000002;

		public static final int ProgressBar_android_maxHeight = 0x00000001;

		public static final int ProgressBar_android_maxWidth = 0x00000000;

		public static final int ProgressBar_android_minHeight = 0x00000007;

		public static final int ProgressBar_android_minWidth = 0x00000006;

		public static final int ProgressBar_android_progress = 0x00000003;

		public static final int ProgressBar_android_progressDrawable = 0x00000005;

		public static final int ProgressBar_android_secondaryProgress = 0x00000004;

		public static final int[] SeekBar = { 0x01010142, 0x01010143 };

		public static final int SeekBar_android_thumb = 0x00000000;

		public static final int SeekBar_android_thumbOffset = 0x00000001;

		public static final int[] Theme = { 0x01010033 };

		public static final int Theme_android_disabledAlpha = 0x00000000;
	}

	public static final class xml {
		public static final int searchable = 0x7f040000;
	}
}
