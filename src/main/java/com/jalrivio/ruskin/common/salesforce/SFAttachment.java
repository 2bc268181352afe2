package com.jalrivio.ruskin.common.salesforce;

import com.sforce.soap.enterprise.sobject.Attachment;
import com.sforce.soap.enterprise.sobject.ContentDocumentLink;
import com.sforce.soap.enterprise.sobject.ContentVersion;

/**
 * A file attached to a Salesforce record: either a legacy Attachment or the latest
 * ContentVersion of a document linked through a ContentDocumentLink.
 */
public class SFAttachment {

    /** The legacy attachment, if any */
    private final Attachment attachment;
    /** The content version, if any */
    private final ContentVersion contentVersion;

    /**
     * An empty attachment, for a record that has none.
     */
    public SFAttachment()
    {
        // The cast selects the private two-argument constructor; a bare null, null would be
        // ambiguous between it and the ContentVersion one.
        this((Attachment) null, null);
    }

    public SFAttachment(Attachment attachment)
    {
        this(attachment, null);
    }

    /**
     * The latest version of a linked document; the link itself carries nothing more that is kept.
     */
    public SFAttachment(ContentVersion contentVersion, ContentDocumentLink link)
    {
        // The link is not stored; only the version's data is ever read.
        this(null, contentVersion);
    }

    private SFAttachment(Attachment attachment, ContentVersion contentVersion)
    {
        this.attachment = attachment;
        this.contentVersion = contentVersion;
    }

    /**
     * Returns the attachment body or the version data, null when there is neither.
     *
     * @return The file contents.
     */
    public byte[] getBody()
    {
        // An attachment wins over a content version, though the public constructors never set
        // both.
        if (attachment != null) {
            return attachment.getBody();
        }
        return contentVersion == null ? null : contentVersion.getVersionData();
    }
}
