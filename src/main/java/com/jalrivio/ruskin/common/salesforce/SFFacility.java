package com.jalrivio.ruskin.common.salesforce;

import com.sforce.soap.enterprise.sobject.Document;
import com.sforce.soap.enterprise.sobject.Facility__c;

import java.util.Locale;

/**
 * This DataTransferObject reflects the Facility from database tables on
 * SalesForce, with the logo image of its report documents.
 */
public class SFFacility {

    /** Salesforce row Id */
    private final String id;
    /** Name of the facility */
    private final String name;
    /** Footer text of the facility's documents */
    private final String footerText;
    /** Id of the Document holding the logo */
    private final String logoId;
    /** Page size of the facility's documents */
    private final String documentSize;
    /** The facility may calibrate parameters */
    private final boolean calibrationFacility;
    /** Temperature tolerance of the facility */
    private final double toleranceTemperature;
    /** The logo image, empty when there is none */
    private byte[] logo = new byte[0];

    /**
     * Constructs this object from a SalesForce Facility.
     *
     * @param facility The salesForce facility.
     */
    public SFFacility(Facility__c facility)
    {
        this.id = facility.getId();
        this.name = facility.getName();
        this.footerText = facility.getFooter__c();
        this.logoId = facility.getLogo__c();
        this.documentSize = facility.getDocumentSize__c();
        // A null flag counts as false instead of failing on unboxing.
        this.calibrationFacility = Boolean.TRUE.equals(facility.getPermissionCalibrationFacility__c());
        // A null tolerance becomes 0 rather than a NullPointerException from unboxing.
        this.toleranceTemperature = facility.getToleranceTemperature__c() == null ? 0 : facility.getToleranceTemperature__c();
    }

    /**
     * Takes the logo image from the facility's logo document; a null document leaves no logo.
     *
     * @param document The logo document.
     */
    public void addDocument(Document document)
    {
        // The logo is never null: an empty array stands for no logo, and getLogo hands out this
        // array itself.
        logo = document == null || document.getBody() == null ? new byte[0] : document.getBody();
    }

    public String getDocumentSize()
    {
        // A null size reads as "LETTER"; toString goes through this getter, so it shows the
        // default too.
        return documentSize == null ? "LETTER" : documentSize;
    }

    public String getFooterText()
    {
        return footerText == null ? "" : footerText;
    }

    public String getId()
    {
        return id;
    }

    public byte[] getLogo()
    {
        return logo;
    }

    public String getLogoId()
    {
        return logoId;
    }

    public String getName()
    {
        return name;
    }

    public double getToleranceTemperature()
    {
        return toleranceTemperature;
    }

    public boolean isCalibrationFacility()
    {
        return calibrationFacility;
    }

    /**
     * The facility record has no field for it, so a Tritech facility is known by its name.
     *
     * @return True if it is a Tritech facility, false otherwise.
     */
    public boolean isTritechFacility()
    {
        // Any name containing the word in any case counts; a null name is never a Tritech
        // facility.
        return name != null && name.toLowerCase(Locale.ROOT).contains("tritech");
    }

    @Override
    public String toString()
    {
        StringBuilder retval = new StringBuilder();
        // Lines end in CRLF, and a null name prints as "null".
        retval.append("Facility: ").append(name).append("\r\n");
        retval.append("Footer: ").append(getFooterText()).append("\r\n");
        retval.append("Document size: ").append(getDocumentSize()).append("\r\n");
        retval.append("Temperature tolerance: ").append(toleranceTemperature).append("\r\n");
        retval.append("Calibration facility: ").append(calibrationFacility).append("\r\n");
        return retval.toString();
    }
}
