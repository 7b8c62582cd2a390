/*
 * Kinds of entries a chat list can hold: consultant and client messages and attachments, system
 * notices and warnings, date and unread separators, link previews, surveys and other notices.
 */
package com.zennotor.vcc.android.activities.fragments.chat

/**
 * Who or what a chat list entry comes from.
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
