/*
 * Maps the server's numeric feature codes to named constants in two ways: a SerializedName string
 * on each constant for JSON, and a lookup table filled once when the enum class loads. Each
 * constant keeps its code in value. The static block copies every constant into map under that
 * code, and valueOf(int) reads from map, so a code with no constant yields null rather than an
 * exception. The annotation string and the constructor argument are written separately and must be
 * kept equal by hand, because JSON uses the string and map uses the int.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

/**
 * Codes run from 0 to 137 with gaps, so past a gap a constant's ordinal and its value differ. For
 * example, Cobrowsing has ordinal 64 but value 65, and AskCustomerToEnableMicrophone has ordinal
 * 93 but value 95. Send or store value, not ordinal().
 */
public enum BusinessFeature
{
	/**
	 * Each SerializedName string is the decimal form of the constructor argument, so a feature
	 * that arrives in JSON as "12" becomes CustomWaitingTime.
	 */
	@SerializedName("0") SystemDefault(0),
	@SerializedName("1") iOsClient(1),
	@SerializedName("2") AndroidClient(2),
	@SerializedName("3") WindowsPhoneClient(3),
	@SerializedName("4") HtmlClient(4),
	@SerializedName("5") SilverlightClient(5),
	@SerializedName("6") Survey(6),
	@SerializedName("7") SurveySaveOnChange(7),
	@SerializedName("8") ImageAds(8),
	@SerializedName("9") BannerAds(9),
	@SerializedName("10") VideoAds(10),
	@SerializedName("11") EmailInvitation(11),
	@SerializedName("12") CustomWaitingTime(12),
	@SerializedName("13") ChannelChangeOnWaiting(13),
	@SerializedName("14") StaticAdOnHold(14),
	@SerializedName("15") LocalRouting(15),
	@SerializedName("16") LocalRoutingGroups(16),
	@SerializedName("17") CicRouting(17),
	@SerializedName("18") LiveDeviceConfiguration(18),
	@SerializedName("19") DirectAgent(19),
	@SerializedName("20") DeploymentSpecific(20),
	@SerializedName("21") ConnectionLimits(21),
	@SerializedName("22") Transfer(22),
	@SerializedName("23") Consultation(23),
	@SerializedName("24") Hold(24),
	@SerializedName("25") Upgrade(25),
	@SerializedName("26") UpgradeInTransfer(26),
	@SerializedName("27") UpgradeToVideo(27),
	@SerializedName("28") FileSending(28),
	@SerializedName("29") LocalFileSending(29),
	@SerializedName("30") AuthenticationDuringConversation(30),
	@SerializedName("31") AuthenticationClientDataPanel(31),
	@SerializedName("32") CustomerAuthentication(32),
	@SerializedName("33") AuthenticationResult(33),
	@SerializedName("34") CustomerAuthenticationInfo(34),
	@SerializedName("35") CustomerVideoSwitch(35),
	@SerializedName("36") CustomerInactivity(36),
	@SerializedName("37") MouseInactivity(37),
	@SerializedName("38") OperationAuthorizationInit(38),
	@SerializedName("39") OperationAuthorizationResult(39),
	@SerializedName("40") ExternalOperationAuthorization(40),
	@SerializedName("41") AuthorizationPanelHideTime(41),
	@SerializedName("42") PredefinedConversationSubject(42),
	@SerializedName("43") RecordingMessage(43),
	@SerializedName("44") OneOnOneMode(44),
	@SerializedName("45") BusinessAvailabilityManagement(45),
	@SerializedName("46") BeforeOutOfWorkingHoursMessage(46),
	@SerializedName("47") DesignatedConsultant(47),
	@SerializedName("48") CustomerBan(48),
	@SerializedName("49") ClientRwd(49),
	@SerializedName("50") RecordingStateManagement(50),
	@SerializedName("51") UndefinedWaitingTime(51),
	@SerializedName("52") EstimatedWaitingTime(52),
	@SerializedName("53") OnlineLegitimation(53),
	@SerializedName("54") CustomerAccessDatabase(54),
	@SerializedName("55") ActiveEngagement(55),
	@SerializedName("56") Presentation(56),
	@SerializedName("57") ResponseTemplates(57),
	@SerializedName("58") Hyperlinks(58),
	@SerializedName("59") HyperlinkRestriction(59),
	@SerializedName("60") AdvencedParameters(60),
	@SerializedName("61") Avatars(61),
	@SerializedName("62") PartnerSites(62),
	@SerializedName("63") AvatarSelection(63),

	/**
	 * No constant carries 64, so valueOf(64) returns null and the caller must handle that.
	 */
	@SerializedName("65") Cobrowsing(65),
	@SerializedName("66") RecordingMetadataExport(66),
	@SerializedName("67") RecordingStreamExport(67),
	@SerializedName("68") RecordingRemoval(68),
	@SerializedName("69") RecordingExport(69),
	@SerializedName("70") CustomerFileUpload(70),
	@SerializedName("71") CustomerLiteralReplacement(71),
	@SerializedName("72") ConsultantLiteralReplacement(72),
	@SerializedName("73") AudioDeviceMessage(73),
	@SerializedName("74") MobileWindowStateConsultantControl(74),
	@SerializedName("75") SkillBasedRouting(75),
	@SerializedName("76") MultiColoredApplication(76),
	@SerializedName("77") AdvancedCobrowsing(77),
	@SerializedName("78") SimpleOperationAuthorizationInit(78),
	@SerializedName("79") TermsAndConditions(79),
	@SerializedName("80") DeviceCalibrationTestRingtone(80),
	@SerializedName("81") ScheduledMeetings(81),
	@SerializedName("82") ScheduledMeetingsExtended(82),
	@SerializedName("83") TimeZoneManagement(83),
	@SerializedName("84") DocumentSigning(84),
	@SerializedName("85") MakerChecker(85),
	@SerializedName("86") ParameterDateRange(86),
	@SerializedName("87") WaitingDelay(87),
	@SerializedName("88") ConversationViewOpenACW(88),
	@SerializedName("89") IdleScreen(89),
	@SerializedName("90") HideRibbons(90),
	@SerializedName("91") IntegrationFileTransmission(91),
	@SerializedName("92") SystemSpellCheck(92),
	@SerializedName("93") CustomSpellCheck(93),
	/**
	 * No constant carries 94, so valueOf(94) returns null as well.
	 */
	@SerializedName("95") AskCustomerToEnableMicrophone(95),
	@SerializedName("96") DisableConsultantVideoOnInteractionStart(96),
	@SerializedName("97") RecordingActionLog(97),
	@SerializedName("98") RecordingActionLogExport(98),
	@SerializedName("99") OperationAuthorizationCodeExpiration(99),
	@SerializedName("100") TransferNoteNotMandatory(100),
	@SerializedName("101") CopyPasteBlock(101),
	@SerializedName("102") NumericCallId(102),
	@SerializedName("103") ContinuousChat(103),
	@SerializedName("104") ContinuousChatWeb(104),
	@SerializedName("105") ConversationExport(105),
	@SerializedName("106") AgentInactivityACW(106),
	@SerializedName("107") CustomerUpgrade(107),
	@SerializedName("108") MobileClientSpecificText(108),
	@SerializedName("109") MobileClient(109),
	@SerializedName("110") InteractionTimer(110),
	@SerializedName("111") CustomerPositionInQueue(111),
	@SerializedName("112") HistoricalReports(112),
	@SerializedName("113") OneOnOneConfiguration(113),
	@SerializedName("114") WebNotifications(114),
	@SerializedName("115") Prompter(115),
	@SerializedName("116") SecuredFileSending(116),
	@SerializedName("117") VTM(117),
	@SerializedName("118") AutoUpdate(118),
	@SerializedName("119") ManagedJobsAdministration(119),
	@SerializedName("120") RecordingRemovalService(120),
	@SerializedName("121") Conference(121),
	@SerializedName("122") AgentRestApiIntegration(122),
	@SerializedName("123") ConfigurationImportExport(123),
	@SerializedName("124") WebApi(124),
	@SerializedName("125") Chatbot(125),
	@SerializedName("126") HyperLinkWithImage(126),
	@SerializedName("127") SpeedbumpForHyperlinks(127),
	@SerializedName("128") HtmlClientTooltips(128),
	@SerializedName("129") AgentStatusInClientApp(129),
	@SerializedName("130") NoWaitingChat(130),
	@SerializedName("131") WhatsAppClient(131),
	@SerializedName("132") HardwareSecurityModule(132),
	@SerializedName("133") ExternalDistributedPlatformExport(133),
	@SerializedName("134") AgentPushNotification(134),
	@SerializedName("135") MultiTenant(135),
	@SerializedName("136") OutboundCalls(136),
	/**
	 * The semicolon after this constant ends the list. A new feature goes before it with a
	 * matching annotation string and value, and it must not reuse a code already taken, because a
	 * second put in the static block would replace the first entry for that key in map.
	 */
	@SerializedName("137") ResumeAnonymousInteraction(137);

    /**
     * Returns the code given to the constructor, which is also the key this constant is stored
     * under in map.
     */
    public int getValue()
    {
        return value;
    }

    /**
     * Set once by the constructor; being public and final, reading it directly gives the same
     * result as getValue().
     */
    public final int value;

    /**
     * Starts with room for every constant. It must be declared above the static block, because
     * static initialisers run in text order after the constants are built; a block placed before
     * this line would find map still null.
     */
    public static SparseArrayCompat<BusinessFeature> map = new SparseArrayCompat<>(BusinessFeature.values().length);

    /**
     * Enum constructors are private by rule; each constant passes its numeric code here.
     */
    private BusinessFeature(int value)
    {
        this.value = value;
    }

    /**
     * Runs once at class load, after every constant exists, and stores each constant under its
     * code. SparseArrayCompat keeps its keys sorted and finds them by binary search over int keys.
     */
    static
    {
        for (BusinessFeature businessFeature : BusinessFeature.values())
        {
            map.put(businessFeature.getValue(), businessFeature);
        }
    }

    /**
     * Overloads the String-taking valueOf that every enum gets; this one takes the numeric code.
     * For example, valueOf(24) gives Hold, while -1, 64 or 200 give null because map has no entry
     * for them.
     */
    public static BusinessFeature valueOf(int businessFeature)
    {
        return map.get(businessFeature);
    }
}
