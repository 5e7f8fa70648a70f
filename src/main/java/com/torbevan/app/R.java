package com.torbevan.app;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int accent = 2131034137;

    public static int background = 2131034142;

    public static int danger = 2131034161;

    public static int dark_blue = 2131034162;

    public static int divider = 2131034205;

    public static int primary = 2131034868;

    public static int primary_dark = 2131034869;

    public static int status_anomaly = 2131034884;

    public static int status_deleted = 2131034885;

    public static int status_notmapped = 2131034886;

    public static int status_safe = 2131034887;

    public static int surface = 2131034888;

    public static int text_primary = 2131034895;

    public static int text_secondary = 2131034896;

    public static int white = 2131034899;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_card = 2131165305;

    public static int bg_credit_chip = 2131165306;

    public static int bg_credit_footer = 2131165307;

    public static int bg_credit_photo_frame = 2131165308;

    public static int bg_epic_badge = 2131165309;

    public static int bg_top_bar = 2131165310;

    public static int hyderabad_congress_poster = 2131165324;

    public static int hyderabad_congress_poster1 = 2131165325;

    public static int hyderabad_congress_poster2 = 2131165326;

    public static int ic_call = 2131165328;

    public static int ic_copy = 2131165337;

    public static int ic_download = 2131165338;

    public static int ic_email = 2131165339;

    public static int ic_exit = 2131165340;

    public static int ic_follow = 2131165341;

    public static int ic_launcher_background = 2131165343;

    public static int ic_launcher_foreground = 2131165344;

    public static int ic_share = 2131165353;

    public static int ic_web = 2131165354;

    public static int khalid_photo = 2131165356;
  }

  public static final class id {
    private id() {}

    public static int acceptButton = 2131230735;

    public static int ageGenderValue = 2131230792;

    public static int appTitle = 2131230802;

    public static int changeConstituency = 2131230834;

    public static int consentCheckbox = 2131230847;

    public static int constituencyDropdown = 2131230848;

    public static int constituencyLabel = 2131230849;

    public static int constituencyName = 2131230850;

    public static int copyButton = 2131230858;

    public static int creditImage = 2131230862;

    public static int defaultPageScroll = 2131230871;

    public static int discrepancyValue = 2131230887;

    public static int documentsValue = 2131230889;

    public static int downloadChip = 2131230890;

    public static int emptyState = 2131230909;

    public static int enterAppButton = 2131230914;

    public static int epicBadge = 2131230915;

    public static int exitButton = 2131230917;

    public static int exitIcon = 2131230918;

    public static int houseValue = 2131230954;

    public static int landingWebView = 2131230973;

    public static int linkIcon = 2131230981;

    public static int linkLabel = 2131230982;

    public static int linksContainer = 2131230983;

    public static int loadingSpinner = 2131230986;

    public static int modeEpic = 2131231016;

    public static int modeHno = 2131231017;

    public static int modeName = 2131231018;

    public static int posterImage = 2131231103;

    public static int relationLabel = 2131231110;

    public static int relationValue = 2131231111;

    public static int resultsCount = 2131231113;

    public static int resultsList = 2131231114;

    public static int scheduledValue = 2131231126;

    public static int searchInput = 2131231133;

    public static int searchInputLayout = 2131231134;

    public static int searchModeToggle = 2131231135;

    public static int sectionValue = 2131231146;

    public static int shareButton = 2131231150;

    public static int statusBadge = 2131231184;

    public static int statusRow = 2131231185;

    public static int uncollectableValue = 2131231241;

    public static int viewDocumentsLink = 2131231247;

    public static int voterName = 2131231256;
  }

  public static final class layout {
    private layout() {}

    public static int activity_consent = 2131427356;

    public static int activity_constituency_select = 2131427357;

    public static int activity_landing = 2131427358;

    public static int activity_search = 2131427359;

    public static int item_constituency = 2131427378;

    public static int item_landing_link = 2131427379;

    public static int item_result = 2131427380;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;
  }

  public static final class string {
    private string() {}

    public static int accepted_documents_title = 2131689499;

    public static int app_name = 2131689501;

    public static int cancel = 2131689516;

    public static int change_constituency = 2131689517;

    public static int close = 2131689522;

    public static int consent_accept = 2131689523;

    public static int consent_body_1 = 2131689524;

    public static int consent_body_2 = 2131689525;

    public static int consent_body_3 = 2131689526;

    public static int consent_checkbox = 2131689527;

    public static int consent_exit = 2131689528;

    public static int consent_title = 2131689529;

    public static int constituency_dropdown_helper = 2131689530;

    public static int constituency_dropdown_hint = 2131689531;

    public static int copied_toast = 2131689532;

    public static int copy = 2131689533;

    public static int credit_designation = 2131689534;

    public static int credit_download_cta = 2131689535;

    public static int credit_image_description = 2131689536;

    public static int credit_label = 2131689537;

    public static int credit_name = 2131689538;

    public static int enter_app = 2131689539;

    public static int exit = 2131689542;

    public static int exit_confirm_message = 2131689543;

    public static int exit_confirm_title = 2131689544;

    public static int label_age_gender = 2131689551;

    public static int label_discrepancy = 2131689552;

    public static int label_epic_none = 2131689553;

    public static int label_house_no = 2131689554;

    public static int label_relation = 2131689555;

    public static int label_scheduled = 2131689556;

    public static int label_status = 2131689557;

    public static int label_uncollectable = 2131689558;

    public static int landing_links_title = 2131689559;

    public static int no_data_label = 2131689660;

    public static int no_results = 2131689661;

    public static int results_count = 2131689667;

    public static int search_by_epic = 2131689668;

    public static int search_by_hno = 2131689669;

    public static int search_by_name = 2131689670;

    public static int search_hint_epic = 2131689671;

    public static int search_hint_hno = 2131689672;

    public static int search_hint_name = 2131689673;

    public static int select_constituency_title = 2131689678;

    public static int share = 2131689679;

    public static int status_anomaly = 2131689682;

    public static int status_deleted = 2131689684;

    public static int status_notmapped = 2131689685;

    public static int status_safe = 2131689686;

    public static int type_to_search = 2131689687;

    public static int view_accepted_documents_link = 2131689688;

    public static int yes = 2131689689;
  }

  public static final class style {
    private style() {}

    public static int Theme_TorbeVan = 2131755559;
  }
}
