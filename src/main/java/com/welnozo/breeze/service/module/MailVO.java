/*
 * Carries one mail message as strings and exposes its creation date through the Mail interface.
 * getDate parses dateCreated with ServiceUtils, and getDateString formats that parsed Date back
 * out with a pattern from StringTable. Both results therefore depend on dateCreated being in the
 * server format. toString lists all thirteen fields in declaration order.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.util.Date;

import strings.StringTable;

public class MailVO implements Serializable, Mail {

    public static final long serialVersionUID = 0L;

    /**
     * Kept as raw server text, and getDate converts it again on each call instead of caching a
     * Date.
     */
    public String dateCreated;
    public String messageBody;
    public String index;
    public String messageCategory;
    public String messageId;
    public String messageMasterId;
    public String messageReceiverAddressType;
    public String messageReceiverAddressTypeDescription;
    public String messageSenderAddressType;
    public String messageSenderAddressTypeDescription;
    public String messageStatus;
    public String messageStatusDescription;
    public String messageSubject;

    static {
        StringTable.register(MailVO.class, 1464);
    }

    @Override
    public Date getDate() {
        // A missing date returns null here without ever reaching the parser.
        if (dateCreated == null) {
            return null;
        }
        return ServiceUtils.getDateFromServerFormat(dateCreated);
    }

    @Override
    public String getDateString() {
        // getDate's result is passed straight on, so a null dateCreated reaches the formatter as a
        // null Date.
        return ServiceUtils.getStringFromDateAsFormat(getDate(), StringTable.get(38485));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(StringTable.get(38486));
        sb.append(dateCreated);
        sb.append(StringTable.get(38487));
        sb.append(messageBody);
        sb.append(StringTable.get(38488));
        sb.append(index);
        sb.append(StringTable.get(38489));
        sb.append(messageCategory);
        sb.append(StringTable.get(38490));
        sb.append(messageId);
        sb.append(StringTable.get(38491));
        sb.append(messageMasterId);
        sb.append(StringTable.get(38492));
        sb.append(messageReceiverAddressType);
        sb.append(StringTable.get(38493));
        sb.append(messageReceiverAddressTypeDescription);
        sb.append(StringTable.get(38494));
        sb.append(messageSenderAddressType);
        sb.append(StringTable.get(38495));
        sb.append(messageSenderAddressTypeDescription);
        sb.append(StringTable.get(38496));
        sb.append(messageStatus);
        sb.append(StringTable.get(38497));
        sb.append(messageStatusDescription);
        sb.append(StringTable.get(38498));
        sb.append(messageSubject);
        sb.append(StringTable.get(38499));
        return sb.toString();
    }

}
