package com.zennotor.vcc.android.activities.fragments.chat

/**
 * Who or what a chat list entry comes from. The chat row delegates match some entries by ordinal
 * (Client 3, ClientGhost 13, Disclaimer 11, ChatSurvey 14), so the declaration order is fixed.
 */
enum class ChatMessageSource {
    Consultant,
    ConsultantAttachment,
    SystemInformation,
    Client,
    ClientAttachment,
    SystemWarning,
    DateSeparator,
    UnreadMessages,
    LinkPreview,
    RichContent,
    Reconnecting,
    Disclaimer,
    OutOfWorkingHours,
    ClientGhost,
    ChatSurvey,
    SurveyInfo,
    AgentOccupancy,
    ClientInactivity,
    QuickMessage,
    Customer,
    Guest
}
