package com.evnero.dark_mode.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.evnero.dark_mode.PropertyTheme
import com.evnero.dark_mode.ThemeControl
import com.evnero.dark_mode.TikTokThemes
import com.evnero.dark_mode.databinding.FragmentHomeBinding

class HomeFragment : Fragment() {

    // UIs
    private lateinit var binding: FragmentHomeBinding



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before setUpWebView runs, because the WebView and the animation
        // view are read through it.
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        setUpWebView()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
    }

    private fun setUpWebView() {

        binding.webView.apply {
            settings.javaScriptEnabled = true
            // This allows scripts in the page to open windows without a user gesture.
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadsImagesAutomatically = true
            // A transparent background means nothing opaque of the WebView's own sits behind the
            // page.
            setBackgroundColor(Color.TRANSPARENT)
            // The WebView presents an iPhone Safari identity. The App Store check below and the
            // selectors in injectCSS work on the pages the site returns for it, and changing this
            // string may change those pages.
            settings.userAgentString = "Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1"

            webViewClient = object : WebViewClient(){

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url?.contains("https://apps.apple.com") != true) {
                        return false
                    }
                    else {
                        // App Store links are swapped for the TikTok login page. Returning true
                        // stops the WebView from loading the App Store URL.
                        binding.webView.loadUrl("https://www.tiktok.com/login")
                        return true
                    }
                }

                // The page is hidden and the loading animation is shown while a page loads.
                // Together with onPageFinished, this keeps the unstyled page from being seen.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.webView.visibility = View.INVISIBLE
                    binding.animationView.visibility = View.VISIBLE

                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // Inject css
                    injectCSS()

                    // Show Web View
                    val handler = Handler()
                    // The view stays hidden for 700 ms after the page finishes loading and the CSS
                    // is injected. The delay gives the injected style time to apply before the
                    // page is shown. Handler() binds to the thread creating it, which is the main
                    // thread here because WebViewClient callbacks arrive there.
                    handler.postDelayed({
                        binding.webView.visibility = View.VISIBLE
                        binding.animationView.visibility = View.GONE
                    }, 700)
                }

            }

            // The URL is loaded only after webViewClient is set, so the first page load also goes
            // through the redirect check and the hide/inject/show steps.
            loadUrl("https://www.tiktok.com/")

            // The listener always returns true, so every key event reaching the WebView is
            // consumed here. A Back press (on key down) goes one step back in history when it
            // can. Otherwise Back does nothing, and other keys are not passed on to the view.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    }
                }
                true
            }
        }
    }

    private fun injectCSS() {

        val dark = TikTokThemes.DARK
        // The properties are turned into CSS in the order they are added here. Keep that in mind
        // when moving a block, because later rules override earlier ones for the same selector and
        // property.
        val themeControl = ThemeControl(ArrayList()).apply {

            // "body" is also in mainBodyText, but there it sets color, so the two rules do not
            // conflict.
            properties.add(PropertyTheme("mainBody", mutableListOf(
                "body", // global
                ".main-body", // header, messages, upload
                ".css-o2k7rw", // video container
                ".tiktok-1rs655v-DivSideBarContainer", // home side bar
                ".tiktok-lzx7z-DivBodyWrapper", // video right side box
                ".tiktok-m5s6am-Button", // video free download button
                ".tiktok-4t3nvs-DivListTabContainer", // messages tabs
                ".tiktok-f6plst-DivInboxTabItem", // messages tab item
                ".tiktok-1tha36d-DivModal", // share container
                ".tiktok-1xj8hgu-Button", // share modal buttons
                ".tiktok-p3r1sc-DivMentionSuggestionContainer", // comment pop up
                ".tiktok-15lt1oq-DivCommentContainer", // send comment box
                ".tiktok-n3q5u4-DivItemBackground", // message item
                ".tiktok-dhxzqz-DivContainer", // modal
                ".tiktok-jhshsh-DivLeaveModalContainer", // modal
                ".tiktok-xdeo8k-DivContentContainer", //modal
                ".tiktok-1gzo2by-DivPrivacyModalContent", // modal
                ".tiktok-3jfkxq-DivVideoFeedTab", // messages header
                ".tiktok-18skr6r-DivFlex1" //signup
            ), "background-color", dark.background))
            properties.add(PropertyTheme("mainBodyText", mutableListOf(
                "body",
                "body a",
                ".tiktok-7ek7b5-DivContent",
                ".tiktok-38njkf-PPrompt",
                ".tiktok-xhq2n-LiItem",
                ".css-nlu6xl",
                ".css-4bm4d2",
                ".css-7m3isl",
                ".tiktok-1lykgde-H5LinkText",
                ".tiktok-18pjimd-SpanCopyRight",
                ".gBXrMn", ".gDEuBz", // signup header text
                ".tiktok-166dhxe-ABioLink:link" // bio link
            ), "color", dark.textContent))
            properties.add(PropertyTheme("mainTitle", mutableListOf(
                ".tiktok-kn38xu-DivTitle", // share container
                ".tiktok-1aa5zhk-DivTitle",
                ".tiktok-wfw7ke-H5Title",
                ".tiktok-1t1v944-H1HeaderTitle", // search recommended
                ".help-center-v2 section.popular-articles .section-cards .card h3 .article-link", // help title
                ".help-center-v2 section.topics a",
                ".drawer-content h4",
                ".text-TextPrimary",
                ".css-134wy45", ".css-pt53hs", ".css-1bt8kcs", // settings
                ".tiktok-kp9bqp-PTitle", // reopen account
                ".tiktok-1dgcn61-H2ShareTitle", // share
                ".tiktok-1qgo805-DivTabItem", // messages // active, below the active line
                ".tiktok-zdjtz3-PTitle", // activity
                ".tiktok-mx38uk-DivShareLayoutTopHeader", // Share
                ".tiktok-zx26hs-H2ShareTitle",
                ".tiktok-q9r4rs-PNickname", // Message
                ".tiktok-1th0frm-ATab-StyledNestedTab", // Messages
                ".tiktok-1pqa8i9-PTab", // Messages
                ".tiktok-kz6fdr-DivTab", // profile, follower
                ".tiktok-ep13de-PTitle", // Messages (most recent)
                ".tiktok-joqfby-HeaderInboxHeader", // Message Page
                ".tiktok-1vpkhav-P", // Add account
                ".tiktok-3j0stj-DivTitle", // privacy modal
                ".tiktok-13z9pwg-PPrivacyModalTitle", // privacy modal
                ".tiktok-c1cbmo-PTitle" // Privacy Modal
            ), "color", dark.title))
            // ".tiktok-8682aj-ButtonLogin" and ".tiktok-8a1szu-ButtonRefuseOrLogin" get their text
            // color here and their background from "Pink Button" further down.
            properties.add(PropertyTheme("subTitle", mutableListOf(
                ".tiktok-vf9u0d-DivDescriptionContainer", // comment input hint
                ".tiktok-6eeo0m-DivContainer", // faq
                ".tiktok-r96wcy-DivBoxContainer", // faq
                ".tiktok-exvcx9-HeaderWrapper", // home header
                ".tiktok-vkfhsv-StyledHelpIcon", // help icon
                ".tiktok-1uz2fs2-DivTab", // active tab, line above it
                ".tiktok-1mvtuzf-DivTab", // help title on white background
                ".tiktok-j85tfb-SpanLabelContainer", // upload border
                ".tiktok-1wil0u0-IDeleteIcon", // search text input cancel button
                ".tiktok-tlpled-InputContainer", // suggested username border
                ".tiktok-rh8qlu-DivText", // search loading animation
                ".tiktok-1etzfra-Button-StyledButton", // Share Edit Profile
                ".tiktok-acfdc0-DivTopHeader", // search page header
                ".tiktok-1qol7br-H4NavTitle", // help center
                ".drawer-content .to-other a",
                ".drawer-content h5 a",
                ".tiktok-h6agk5-Form-StyledFeedbackForm > textarea",
                ".tiktok-45j2fz-PTitle", // reopen account
                ".css-enup5i.active", // get help active
                ".css-f9k3am", // icons gray
                ".tiktok-1pgeh4n-H2NavName", // search page header
                ".tiktok-f68z61-PDesc", // search top view and user info
                ".tiktok-8682aj-ButtonLogin", // login button
                ".tiktok-8a1szu-ButtonRefuseOrLogin", // signup button
                ".iIMDNr", // search result hashtag
                ".tiktok-g4y7at-PTitleContainer", // create date message page
                ".tiktok-moszcp-PDescriptionContainer", // signup description
                ".tiktok-cvz97z-PTitle", // status / vote option in posting page
                ".tiktok-1jv2fur-DivPlatName", // social icon share
                ".tiktok-m5s6am-Button", // video free download button
                ".tiktok-1ba5vvx-PUserTitle", // search results user desc
                ".tiktok-ak0nrv-H2ShareDesc *", // share
                ".tiktok-1n21w2k-PDesc",
                ".tiktok-e0yxq0-StrongNumber", // following text share
                ".tiktok-1eanhva-PTitle", // messages
                ".tiktok-fgcz0-PTitle", // search
                ".tiktok-19satx0-PDesc", // find friends popup gray text
                ".tiktok-1yy5pw7-DivSettingOption", // person mode
                ".tiktok-1s2k3i2-DivSettingOption", // settings private account
                ".tiktok-1xj8hgu-Button", // share
                ".tiktok-1xj8hgu-Button:last-child", // cancel follow
                ".tiktok-yrzoja-DivConfirmButton", // Privacy Modal
                ".tiktok-1rs726p-SpanConfirmButton", // Privacy Modal Confirm
                ".tiktok-1dzom4x-PNickname" // upload page hashtag gray text
            ), "color", dark.subTitle))

            // ".tiktok-c73cv0-DivInputAreaContainer" appears twice in this list. The duplicate
            // only repeats the selector in the same rule.
            properties.add(PropertyTheme("normalText", mutableListOf(
                ".tiktok-6awzit-LiLanguageItem",
                ".tiktok-58rl9-LiSectionItem", // settings
                ".help-center-breadcrumb-container .breadcrumb-nav .help-center-breadcrumb span a", // help center bread crumb text
                ".tiktok-1duhjd6-Label",
                ".tiktok-1l4igim-DivTime", // comment time
                ".tiktok-u70ev6-PGuideDesc", // messages no msg text
                ".tiktok-c73cv0-DivInputAreaContainer", // comment research input
                ".tiktok-12pypmm-SpanCreateTime",
                ".tiktok-1mcc8l3-StrongViewNum", // search top view count
                ".tiktok-pf966c-H2ShareDesc", // share card
                ".tiktok-7pkmai-PUniqueId", // share username
                ".tiktok-13bjos2-PDesc", // comment
                ".tiktok-qcjdv1-PNickname", // message
                ".tiktok-fvtgof-ATab-StyledNestedTab", // messages active -> followers, following
                ".tiktok-1uzht8l-StrongSubTitle",
                ".tiktok-xsgk5c-PBody", // messages active -> followers, following
                ".tiktok-f6plst-DivInboxTabItem",
                ".tiktok-8j0w00-SpanPrimary", //buy
                ".tiktok-162icab-PErrorDesc",
                ".tiktok-1wn9fqj-DivSettingDesc",
                ".tiktok-c73cv0-DivInputAreaContainer", // search suggestions
                ".tiktok-19co45l-DivSubTitle", // comment
                ".tiktok-1xs26rt-PPrivacyModalContent", // privacy modal
                ".tiktok-1b192m2-PUniqueId", // settings display name
                ".tiktok-nfdzvp-PUniqueId-StyledPReason" // messages blocked user
            ), "color", dark.textContent))
            properties.add(PropertyTheme("FadedText", mutableListOf(
                ".tiktok-1hhqs5-PReplyActionText", // comment reply
                ".tiktok-12pypmm-SpanCreateTime",
                ".tiktok-1wyxwrs-DivLikeWrapper", // search top like
                ".tiktok-1r3ex2y-H4ContentTitle ", // search page header
                ".tiktok-1sjspax-PLabel", // search page input label
                ".tiktok-xu85c8-DivTabItem", // search top tabs
                ".tiktok-1ky3mzo-SpanUnit", // search recommended
                ".tiktok-toas0t-SpanTime",
                ".tiktok-d159kf-PTab", // profile
                ".tiktok-1ueg14p-DivUserListHeader", // search top most recent text
                ".tiktok-1wi8dtp-DivTab", // qr code search user
                ".tiktok-1qv9d4f-DivSubTitle", // qr code search time
                ".tiktok-1xzof9k-DivAmount",
                ".tiktok-1p64ikn-StrongSubTitle", // non-us user bio title
                ".tiktok-1tosyui-LabelBtn", // message page get
                ".tiktok-1bogf35-PTimeGroupTitle", // messages
                ".tiktok-1475ywz-PDescText", // messages
                ".tiktok-1mdp619-PDescText-StyledExtraText", // profile
                ".tiktok-kykv4d-DivSettingSubtitle", // settings
                ".tiktok-11wakqb-DivSettingSubtitle", // settings
                ".tiktok-1scm039-PLoadingText", // comment
                ".tiktok-n50wwo-DivCancelButton", // privacy modal
                ".tiktok-ydtos0-DivPrivacyModalActionContainer" // privacy modal
            ), "color", dark.fadedText))
            properties.add(PropertyTheme("Skeleton Loading", mutableListOf(
                ".tiktok-1s3rf4e-DivCommentItemSkeletonLine", // comment spinner
                ".tiktok-1evi7eb-DivCommentItemSkeletonLine",
                ".tiktok-1jes0v7-DivCommentItemSkeletonLine",
                ".tiktok-1htauz4-DivCommentItemSkeletonAvatar",
                ".tiktok-kf8yrg-DivCover",
                ".tiktok-t48hrc-DivTitle",
                ".tiktok-1bd67yl-DivSubTitle"
            ), "background-color", dark.skeletonLoading))

            // The bare "svg" selector sets fill on every SVG in the page. Narrower rules such as
            // "Text Black" come later and override it for their elements.
            properties.add(PropertyTheme("svg icon Color", mutableListOf(
                "i.tiktok-1dxbdjn-ISectionIcon.e7xfvf24 svg", // settings
                ".tiktok-drt2r4-DivNeedMoreHelp svg", // help center
                ".tiktok-1npxu63-StyledImageIcon", // following users loading state
                "svg"
            ), "fill", dark.textContent))

            // The additionalProperty "1px solid " is written before the color, which gives
            // "border-bottom:1px solid <divider color>". The trailing space is part of the string,
            // so with the space the builder adds there are two spaces before the color.
            properties.add(PropertyTheme("divider", mutableListOf(
                ".tiktok-acfdc0-DivTopHeader::after", // search page header bottom border
                ".tiktok-1o99k78-DivNavSection::after", // settings
                ".header-container", // help center
                ".tiktok-1255x97-Hr", // reopen account
                ".tiktok-1jz0fna-DivBottomWrapper::before", // signup
                ".tiktok-gowpsa-DivReplyActionContainer::before" // comment write a reply
            ), "border-bottom", dark.divider, "1px solid "))

            properties.add(PropertyTheme("dividerBg", mutableListOf(
                ".tiktok-pgv0sd-FooterContainer::before", // home footer top border
                ".tiktok-3jfkxq-DivVideoFeedTab::before", // messages header, border above active
                ".tiktok-3jfkxq-DivVideoFeedTab::after",
                ".tiktok-j2pt7e-DivBottomLine",
                ".tiktok-byddhu-DivVideoFeedTab::before",
                ".tiktok-byddhu-DivVideoFeedTab::after",
                ".tiktok-1zh1c-DivSeparator", // messages, find friends
                ".tiktok-gne3xv-DivSwitchContainer", // private account
                ".tiktok-1md9zzw-DivActiveTabBottomLine",
                ".tiktok-1rey7sq-DivActiveTabBottomLine", // line under active tab in profile page
            ), "background", dark.divider))
            properties.add(PropertyTheme("divider_top", mutableListOf(
                ".tiktok-1fl473r-DivCommentInputContainer", // signup
                ".tiktok-n50wwo-DivCancelButton", // privacy modal
                ".tiktok-yrzoja-DivConfirmButton", //  privacy modal
                ".tiktok-ydtos0-DivPrivacyModalActionContainer" // privacy modal
            ), "border-top", dark.divider, "1px solid "))
            properties.add(PropertyTheme("divider_left", mutableListOf(
                ".tiktok-1rs726p-SpanConfirmButton" // Privacy modal, vertical divider
            ), "border-left", dark.divider, "1px solid "))

            // This is the same pattern as divider, but 2px thick and colored with dark.subTitle.
            // ".tiktok-1uz2fs2-DivTab" also gets its text color from subTitle above.
            properties.add(PropertyTheme("tabBorderBottom", mutableListOf(
                ".tiktok-1uz2fs2-DivTab", // active tab in search page
                ".tiktok-180chbh-DivLiner", // active tab in settings / security / follow
                ".tiktok-1tf0i4n-DivLiner", // active tab in home page
                ".tiktok-w60ivr-DivLiner", // active tab in home page
            ), "border-bottom", dark.subTitle, "2px solid "))

            properties.add(PropertyTheme("inputBorders", mutableListOf(
                ".tiktok-17bi8k4-DivPhoneInputContainer", // reopen account input country
                ".tiktok-g9vk42-DivHeader", // settings security page
                ".tiktok-5e255-DivPrivacySettingSubRow:not(:last-child)" // settings security page private account
            ), "border-bottom", dark.subTitle, "1px solid "))

            properties.add(PropertyTheme("secondaryBackground", mutableListOf(
                ".tiktok-6eeo0m-DivContainer", // FAQ
                ".tiktok-r96wcy-DivBoxContainer", // FAQ item
                ".tiktok-exvcx9-HeaderWrapper", // header in home end
                ".tiktok-bjx9mm-DivAreaLabelContainer::after", // upload add sound grey gradient
                ".tiktok-1etzfra-Button-StyledButton", // search page header
                ".tiktok-acfdc0-DivTopHeader", // search suggestions
                ".header-container", // help center
                ".bg-neutral-50", // get help
                ".tiktok-h6agk5-Form-StyledFeedbackForm > textarea", // get help report problem
                ".tiktok-1d137uq-DivUploadFile", // get help upload file
                ".tiktok-1qw0f9o-DivContentContainer", // get help content container
                ".css-3a41nb", // get help nav bar
                ".css-1n90l28", // get help nav bar
                ".css-88rk52", // get help nav bar
                ".tiktok-rkt89o-DivCtaGuideContainer", // home browser guide
                "#tiktok-verify-ele .captcha_verify_container", // captcha area
                ".zGYIR", // translate languages bar
                ".tiktok-1whvi6p-DivShareLayoutTopHeader", // QR code container
                ".tiktok-pgv0sd-FooterContainer", // home footer
                ".tiktok-mx38uk-DivShareLayoutTopHeader", // share
                ".tiktok-1qmkjkh-ButtonMoreArea",  // share
                ".tiktok-byddhu-DivVideoFeedTab", // messages tabs header
                ".tiktok-3ukuqj-DivVideoFeedTab-StyledNestedTabContainer", // Messages (followers, following)
                ".tiktok-zu44wt-DivFixedPageContainer ", // messages fragment
                ".tiktok-1544oiw-DivInboxContainer",
                ".tiktok-1mdp619-PDescText-StyledExtraText::before", // gray gradient behind stats
                ".ieIyIY" // profile verification web view
                ),
                "background", dark.secondaryBackground))
            // Here the real value is the additionalProperty "none". dark.empty is appended after
            // it in the rule.
            properties.add(PropertyTheme("Hidden", mutableListOf(
                ".tiktok-efsfh7-DivText::after", // search page empty space
                ".tiktok-a5lqug-DivFooterGuide", // home
                ".tiktok-rkt89o-DivCtaGuideContainer", // home browser guide
                ".tiktok-v2a75e-DivModalMask", // home share done
                ".tiktok-py8jux-DivModalContainer"  // home share done
            ), "display", dark.empty, "none"))
            // A negative margin pulls these elements 52px down, which is the reverse of the 72px
            // margin in "Push Up".
            properties.add(PropertyTheme("Push Down", mutableListOf(
                ".tiktok-1bu4rec-DivVideoCaption", // home bottom video details
                ".tiktok-1fo9sid-DivRightAreaBox a" // home for y0u bar scroll down
            ), "margin-bottom", dark.empty, "-52px"))
            properties.add(PropertyTheme("Push Up", mutableListOf(
                ".tiktok-yzyu1k-DivAuthor" // messages, followers
            ), "margin-bottom", dark.empty, "72px"))

            properties.add(PropertyTheme("darkerBg", mutableListOf(
                "#tiktok-verify-ele .eENrWw" // captcha area
            ), "background", dark.darkerBg))

            // The ":disabled" selectors only match disabled elements. Their text color comes from
            // ButtonDisabledText below.
            properties.add(PropertyTheme("ButtonDisabled", mutableListOf(
                ".tiktok-85uwvx-Button-StyledButton:disabled", // buy button
                ".tiktok-lxekgh-DivContainer", // signup
                ".drawer-content", // help center
                ".tiktok-4ta6vo-Button-StyledSubmit:disabled",
                ".tiktok-lzx7z-DivBodyWrapper" // video right side nav bar
            ), "background-color", dark.secondaryBackground))

            // This rule comes after subTitle and ButtonDisabled, but it sets background-color, so
            // the subTitle text color still applies to these buttons.
            properties.add(PropertyTheme("Pink Button",

                mutableListOf(
                ".tiktok-8682aj-ButtonLogin", // login button
                ".tiktok-8a1szu-ButtonRefuseOrLogin" // signup button
                ), "background-color", dark.tiktokPink))

            properties.add(PropertyTheme("Icons Background", mutableListOf(
                ".hamburger-menu .hamburger-menu-wrapper span" // icon background
            ), "background-color", dark.subTitle))

            // This pairs with the ButtonDisabled background for the same two disabled buttons.
            properties.add(PropertyTheme("ButtonDisabledText", mutableListOf(
                ".tiktok-85uwvx-Button-StyledButton:disabled",
                ".tiktok-4ta6vo-Button-StyledSubmit:disabled"
            ), "color", dark.subTitle))

            // The "::placeholder" selectors color only the hint text and leave typed input
            // unchanged.
            properties.add(PropertyTheme("Placeholder", mutableListOf(
                "input.tiktok-19hyymo-InputContainer::placeholder", // text placeholder
                ".tiktok-13t759o-InputContainer::placeholder", // settings
                ".tiktok-1etzfra-Button-StyledButton:last-child", // search
                ".tiktok-h6agk5-Form-StyledFeedbackForm > textarea::placeholder", // reopen // get help report
                ".tiktok-c73cv0-DivInputAreaContainer .public-DraftEditorPlaceholder-root", // comment
            ), "color", dark.placeholderColor))

            // This comes after "svg icon Color", and with the same property and !important it
            // overrides that fill on the follow button icon.
            properties.add(PropertyTheme("Text Black", mutableListOf(
                ".tiktok-5wr0re-Button-StyledFollowButton svg", // follow button
            ), "fill", dark.textOnWhite))

        }



        // String concatenation inside the loop rebuilds the string each time. It runs once per
        // finished page.
        var cssStyle = ""
        for (theme in themeControl.properties) {
            // Selectors in a theme are joined with commas and no trailing comma. An empty
            // elementNames list would produce a rule with no selector.
            for (i in theme.elementNames.indices) {
                cssStyle += theme.elementNames[i]
                if (i < theme.elementNames.size - 1) {
                    cssStyle += ","
                }
            }
            // Every theme becomes one rule of the form "sel1,sel2{property:additional colorValue
            // !important;}". For example, mainBody starts "body,.main-body,...{background-color: "
            // followed by dark.background. When additionalProperty is empty, a space is left
            // before the value. Hidden yields "display:none " followed by dark.empty. All rules
            // carry !important, so where two rules set the same property on the same selector, the
            // later one in the list wins. ".tiktok-12pypmm-SpanCreateTime" is in both normalText
            // and FadedText, so it ends up with dark.fadedText.
            cssStyle += "{${theme.propertyName}:${theme.additionalProperty} ${theme.colorValue} !important;" +
                    "}"
        }


        val bytes = cssStyle.toByteArray(Charsets.UTF_8)
        // The CSS goes through Base64 and is decoded with window.atob in the page. The quotes,
        // colons and '>' in the selectors therefore never need escaping inside the single-quoted
        // JavaScript string or the javascript: URL. NO_WRAP keeps the encoding on one line,
        // because a newline inside the string literal would break the script.
        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP )


        // The script appends a new style element to the head. Each run adds another one and never
        // removes earlier ones. The script assumes the document has a head element, because
        // item(0) returns null without one.
        val jsCssCode = "javascript:(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var style = document.createElement('style');" +
                "style.type = 'text/css';" +
                "style.innerHTML = window.atob('$base64');" +
                "parent.appendChild(style)})()"
        // Loading a javascript: URL runs the script in the current page instead of navigating away
        // from it.
        binding.webView.loadUrl(jsCssCode)
    }
}
