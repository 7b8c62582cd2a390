/*
 * A checked exception for DSAPP failures that stores an int error code and an optional cause in
 * its own public fields, and builds its message from the code on each request. getMessage starts
 * from a generic table text with the code appended. A nested switch then replaces that text: the
 * outer switch covers codes -5700 to -5737, and only when it falls to default does an inner switch
 * try -4501 to -4534. Neither constructor passes a message or cause to Exception, so the
 * overridden getMessage and getCause supply both.
 */
package com.cyvevex.dsapp.client.exceptions;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;

import support.StringTable;

import unnamed.TextBuilder;

/**
 * DS-APP exception
 * 
 * DSAPPException carries an error code and may have a linked exception (the
 * cause).
 * 
 */

@SuppressWarnings("serial")
public class DSAPPException extends Exception {

    /**
     * Public and mutable, so code holding the exception can change it after construction.
     * getMessage reads the current value on every call.
     */
    public int errorCode;
    /**
     * This field is separate from the cause that Throwable keeps privately. getCause returns this
     * field, so a cause set through initCause is not what getCause reports.
     */
    public Throwable cause;

    /**
     * Leaves cause null, so getCause returns null for exceptions built this way.
     */
    public DSAPPException(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * A null cause is stored as given, which behaves the same as the one-argument constructor.
     */
    public DSAPPException(int errorCode, Throwable cause) {
        this.errorCode = errorCode;
        this.cause = cause;
    }

    /**
     * Returns the field set by the two-argument constructor instead of Throwable's own cause. A
     * printed stack trace therefore shows a caused-by section only when this field is non-null.
     */
    @Override
    public Throwable getCause() {
        return this.cause;
    }

    /**
     * Returns the same value that getMessage switches on.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Get this exception error message
     * 
     * @return Exception error message
     */
    @Override
    public String getMessage() {

        // Codes without a dedicated message get the generic text followed by
        // the error code
        String message;
        // Assigned before the switch so that a code matched by neither switch keeps this text. For
        // example, a code of 0 or -5799 yields the xsVUhL4q6C result with "0" or "-5799" appended
        // by string concatenation.
        message = UtilitiesSDK.xsVUhL4q6C(
                StringTable.get(      49649))
                + this.errorCode;

        // Codes -5700 to -5737 and -4501 to -4534 have a dedicated message
        switch (errorCode) {

        // Table indices move in step with the code: the index is 49652 plus (-5700 minus the
        // code), so -5700 reads 49652 and -5737 reads 49689. The numbering continues at 49690 for
        // -4501 in the inner switch.
        case -5700:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49652));
            break;

        case -5701:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49653));
            break;

        case -5702:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49654));
            break;

        case -5703:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49655));
            break;

        case -5704:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49656));
            break;

        case -5705:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49657));
            break;

        case -5706:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49658));
            break;

        case -5707:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49659));
            break;

        case -5708:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49660));
            break;

        case -5709:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49661));
            break;

        case -5710:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49662));
            break;

        case -5711:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49663));
            break;

        case -5712:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49664));
            break;

        case -5713:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49665));
            break;

        case -5714:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49666));
            break;

        case -5715:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49667));
            break;

        case -5716:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49668));
            break;

        case -5717:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49669));
            break;

        case -5718:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49670));
            break;

        case -5719:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49671));
            break;

        case -5720:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49672));
            break;

        case -5721:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49673));
            break;

        case -5722:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49674));
            break;

        case -5723:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49675));
            break;

        case -5724:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49676));
            break;

        case -5725:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49677));
            break;

        case -5726:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49678));
            break;

        case -5727:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49679));
            break;

        case -5728:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49680));
            break;

        case -5729:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49681));
            break;

        case -5730:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49682));
            break;

        case -5731:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49683));
            break;

        case -5732:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49684));
            break;

        case -5733:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49685));
            break;

        case -5734:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49686));
            break;

        case -5735:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49687));
            break;

        case -5736:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49688));
            break;

        // Last code of the first range. Any code above -5700 or below -5737 goes to default.
        case -5737:
            message = UtilitiesSDK.xsVUhL4q6C(
                    StringTable.get(      49689));
            break;

        // Reached for every code outside -5700 to -5737, including codes that the inner switch
        // also leaves unmatched.
        default: {
            // Both suffixes are read from the table on every pass through this block, even for
            // codes that use neither. alternateSuffix serves only -4526 and -4527.
            String alternateSuffix = StringTable.get(49650);
            // The shared ending for most TextBuilder.concat cases. -4502 passes its own table
            // string, index 49692, instead.
            String defaultSuffix = StringTable.get(49651);

            switch (errorCode) {

            // Single-text cases like this one pass their table string through
            // UtilitiesSDK.xsVUhL4q6C, whereas the TextBuilder.concat cases receive raw table
            // strings.
            case -4501:
                message = UtilitiesSDK.xsVUhL4q6C(
                        StringTable.get(      49690));
                break;

            // TextBuilder.concat gets a table prefix, a fresh StringBuilder, an int and a suffix.
            // The int varies by code (512 here, and 32, 64, 128, 8 or 4 below) and is the only
            // per-case number in these calls.
            case -4502:
                message = TextBuilder.concat(StringTable.get(49691),
                        new StringBuilder(), 512, StringTable.get(49692));
                break;

            // -4503 to -4505 share 32 and defaultSuffix, and differ only in their prefix index,
            // 49693 to 49695.
            case -4503:
                message = TextBuilder.concat(StringTable.get(49693),
                        new StringBuilder(), 32, defaultSuffix);
                break;

            case -4504:
                message = TextBuilder.concat(StringTable.get(49694),
                        new StringBuilder(), 32, defaultSuffix);
                break;

            case -4505:
                message = TextBuilder.concat(StringTable.get(49695),
                        new StringBuilder(), 32, defaultSuffix);
                break;

            // The int rises to 64 for -4506 to -4508 and to 128 for -4509 to -4511, then returns
            // to 32 for -4512 to -4514.
            case -4506:
                message = TextBuilder.concat(StringTable.get(49696),
                        new StringBuilder(), 64, defaultSuffix);
                break;

            case -4507:
                message = TextBuilder.concat(StringTable.get(49697),
                        new StringBuilder(), 64, defaultSuffix);
                break;

            case -4508:
                message = TextBuilder.concat(StringTable.get(49698),
                        new StringBuilder(), 64, defaultSuffix);
                break;

            case -4509:
                message = TextBuilder.concat(StringTable.get(49699),
                        new StringBuilder(), 128, defaultSuffix);
                break;

            case -4510:
                message = TextBuilder.concat(StringTable.get(49700),
                        new StringBuilder(), 128, defaultSuffix);
                break;

            case -4511:
                message = TextBuilder.concat(StringTable.get(49701),
                        new StringBuilder(), 128, defaultSuffix);
                break;

            case -4512:
                message = TextBuilder.concat(StringTable.get(49702),
                        new StringBuilder(), 32, defaultSuffix);
                break;

            case -4513:
                message = TextBuilder.concat(StringTable.get(49703),
                        new StringBuilder(), 32, defaultSuffix);
                break;

            case -4514:
                message = TextBuilder.concat(StringTable.get(49704),
                        new StringBuilder(), 32, defaultSuffix);
                break;

            // -4515 to -4517 pass 8, the smallest value after the single 4 used by -4526.
            case -4515:
                message = TextBuilder.concat(StringTable.get(49705),
                        new StringBuilder(), 8, defaultSuffix);
                break;

            case -4516:
                message = TextBuilder.concat(StringTable.get(49706),
                        new StringBuilder(), 8, defaultSuffix);
                break;

            case -4517:
                message = TextBuilder.concat(StringTable.get(49707),
                        new StringBuilder(), 8, defaultSuffix);
                break;

            // -4518 to -4520 pass no number and read a single table string each.
            case -4518:
                message = UtilitiesSDK.xsVUhL4q6C(
                        StringTable.get(      49708));
                break;

            case -4519:
                message = UtilitiesSDK.xsVUhL4q6C(
                        StringTable.get(      49709));
                break;

            case -4520:
                message = UtilitiesSDK.xsVUhL4q6C(
                        StringTable.get(      49710));
                break;

            case -4521:
                message = TextBuilder.concat(StringTable.get(49711),
                        new StringBuilder(), 32, defaultSuffix);
                break;

            case -4522:
                message = TextBuilder.concat(StringTable.get(49712),
                        new StringBuilder(), 32, defaultSuffix);
                break;

            case -4523:
                message = TextBuilder.concat(StringTable.get(49713),
                        new StringBuilder(), 32, defaultSuffix);
                break;

            case -4524:
                message = UtilitiesSDK.xsVUhL4q6C(
                        StringTable.get(      49714));
                break;

            case -4525:
                message = UtilitiesSDK.xsVUhL4q6C(
                        StringTable.get(      49715));
                break;

            // The only case that passes 4, and one of the two that use alternateSuffix instead of
            // defaultSuffix.
            case -4526:
                message = TextBuilder.concat(StringTable.get(49716),
                        new StringBuilder(), 4, alternateSuffix);
                break;

            // Pairs 512 with alternateSuffix, while -4502 pairs the same 512 with its own suffix
            // at index 49692.
            case -4527:
                message = TextBuilder.concat(StringTable.get(49717),
                        new StringBuilder(), 512, alternateSuffix);
                break;

            case -4528:
                message = UtilitiesSDK.xsVUhL4q6C(
                        StringTable.get(      49718));
                break;

            case -4529:
                message = UtilitiesSDK.xsVUhL4q6C(
                        StringTable.get(      49719));
                break;

            case -4530:
                message = UtilitiesSDK.xsVUhL4q6C(
                        StringTable.get(      49720));
                break;

            case -4531:
                message = UtilitiesSDK.xsVUhL4q6C(
                        StringTable.get(      49721));
                break;

            case -4532:
                message = UtilitiesSDK.xsVUhL4q6C(
                        StringTable.get(      49722));
                break;

            case -4533:
                message = UtilitiesSDK.xsVUhL4q6C(
                        StringTable.get(      49723));
                break;

            // -4534 is the last code with a dedicated message, and its index 49724 is the highest
            // read in this method.
            case -4534:
                message = UtilitiesSDK.xsVUhL4q6C(
                        StringTable.get(      49724));
                break;

            // Leaves message as the generic text assigned before the outer switch.
            default:
                break;
            }
            break;
        }
        }

        // Builds a new string on every call with nothing cached, so the table is read again each
        // time, for instance when toString or a stack trace print asks for the message.
        return message;
    }

}
