-- Data of the Salesforce stand-in (stubs/server/standin/salesforce/SalesforceStandIn.java):
-- the org's records that the plug-in looks up, one table per sObject type.

CREATE TABLE Facility__c (Id VARCHAR PRIMARY KEY, Name VARCHAR, Footer__c VARCHAR, Logo__c VARCHAR,
    DocumentSize__c VARCHAR, PermissionCalibrationFacility__c BOOLEAN, ToleranceTemperature__c DOUBLE PRECISION);
INSERT INTO Facility__c VALUES
    ('a01F000000000001', 'Ottawa Calibration Lab', 'Calibrated in Ottawa, Canada', '015D000000000001', 'A4', TRUE, 0.005),
    ('a01F000000000002', 'Tritech Services', 'Serviced by Tritech', NULL, NULL, FALSE, 0.01),
    ('a01F000000000003', 'Field Office', NULL, NULL, 'LETTER', NULL, NULL);

CREATE TABLE Document (Id VARCHAR PRIMARY KEY, Name VARCHAR, Body VARBINARY);
INSERT INTO Document VALUES ('015D000000000001', 'ottawa-logo.png', X'89504e470d0a1a0a0000000d49484452');

CREATE TABLE Technician__c (Id VARCHAR PRIMARY KEY, Name VARCHAR, FirstName__c VARCHAR, LastName__c VARCHAR,
    Password__c VARCHAR, Facility__c VARCHAR, PermissionPersistLogin__c BOOLEAN,
    PermissionInstrumentConfiguration__c BOOLEAN, PermissionInternalCalibrationRoutines__c BOOLEAN,
    PermissionDeveloper__c BOOLEAN, PermissionDebug__c BOOLEAN);
INSERT INTO Technician__c VALUES
    ('a02T000000000001', 'jdoe', 'Jane', 'Doe', 'calibrate-42', 'a01F000000000001', TRUE, TRUE, TRUE, TRUE, TRUE),
    ('a02T000000000002', 'rsmith', 'Robert', 'Smith', 'field-7', 'a01F000000000002', FALSE, FALSE, FALSE, FALSE, FALSE),
    ('a02T000000000003', 'o''brien', 'Aoife', 'O''Brien', 'quote''s-ok', 'a01F000000000003', TRUE, FALSE, FALSE, FALSE, FALSE),
    ('a02T000000000004', 'nofacility', NULL, NULL, 'lost-1', NULL, FALSE, FALSE, FALSE, FALSE, FALSE);

CREATE TABLE Instrument2__c (Id VARCHAR PRIMARY KEY, Name VARCHAR);
INSERT INTO Instrument2__c VALUES ('a03I000000000001', '212345'), ('a03I000000000002', '212346');

CREATE TABLE ServiceAction__c (Id VARCHAR PRIMARY KEY, Name VARCHAR, Instrument__c VARCHAR, Location__c VARCHAR,
    State__c VARCHAR, Resolution__c VARCHAR, Comments__c VARCHAR, ConnectionReceivedId VARCHAR, ConnectionSentId VARCHAR,
    CreatedById VARCHAR, CreatedDate TIMESTAMP, CurrencyIsoCode VARCHAR, EffectivityDate__c DATE, ExpiryDate__c DATE,
    ClosedDate__c DATE, IsDeleted BOOLEAN, LastModifiedById VARCHAR, LastModifiedDate TIMESTAMP, NewPartNumber__c VARCHAR,
    QuietAction__c BOOLEAN, ServiceDetail__c VARCHAR, SourceWorkOrder__c VARCHAR, Source__c VARCHAR,
    SystemModstamp TIMESTAMP, TypeUrl__c VARCHAR, Type__c VARCHAR);
INSERT INTO ServiceAction__c VALUES
    ('a04S000000000001', 'SA-0001 Firmware upgrade', 'a03I000000000001', 'Field', 'In progress', NULL, 'Upgrade to 1.440',
     NULL, NULL, 'a02T000000000001', CURRENT_TIMESTAMP, 'CAD', DATEADD('MONTH', -1, CURRENT_DATE), DATEADD('YEAR', 1, CURRENT_DATE),
     NULL, FALSE, 'a02T000000000001', CURRENT_TIMESTAMP, NULL, FALSE, 'Firmware', 'WO-1001', 'Engineering', CURRENT_TIMESTAMP, NULL, 'Upgrade'),
    ('a04S000000000002', 'SA-0002 Calibration update', 'a03I000000000001', 'Field', 'Open', NULL, NULL,
     NULL, NULL, 'a02T000000000001', CURRENT_TIMESTAMP, 'CAD', DATEADD('MONTH', -1, CURRENT_DATE), NULL,
     NULL, FALSE, 'a02T000000000001', CURRENT_TIMESTAMP, NULL, TRUE, 'Calibration', 'WO-1002', 'Calibration', CURRENT_TIMESTAMP, NULL, 'Calibration'),
    ('a04S000000000003', 'SA-0003 Sensor swap', 'a03I000000000001', 'Field', 'Closed', 'Completed', NULL,
     NULL, NULL, 'a02T000000000001', CURRENT_TIMESTAMP, 'CAD', DATEADD('YEAR', -2, CURRENT_DATE), NULL,
     DATEADD('YEAR', -1, CURRENT_DATE), FALSE, 'a02T000000000001', CURRENT_TIMESTAMP, 'P-0002', FALSE, 'Sensor', 'WO-1003', 'Service', CURRENT_TIMESTAMP, NULL, 'Repair'),
    ('a04S000000000004', 'SA-0004 Expired offer', 'a03I000000000001', 'Field', 'In progress', NULL, NULL,
     NULL, NULL, 'a02T000000000001', CURRENT_TIMESTAMP, 'CAD', DATEADD('YEAR', -2, CURRENT_DATE), DATEADD('YEAR', -1, CURRENT_DATE),
     NULL, FALSE, 'a02T000000000001', CURRENT_TIMESTAMP, NULL, FALSE, 'Feature', 'WO-1004', 'Sales', CURRENT_TIMESTAMP, NULL, 'Feature'),
    ('a04S000000000005', 'SA-0005 Other instrument', 'a03I000000000002', 'Factory', 'Open', NULL, NULL,
     NULL, NULL, 'a02T000000000001', CURRENT_TIMESTAMP, 'CAD', NULL, NULL,
     NULL, FALSE, 'a02T000000000001', CURRENT_TIMESTAMP, NULL, FALSE, 'Feature', 'WO-1005', 'Sales', CURRENT_TIMESTAMP, NULL, 'Feature'),
    ('a04S000000000006', 'SA-0006 No location', 'a03I000000000002', NULL, 'In progress', NULL, NULL,
     NULL, NULL, 'a02T000000000001', CURRENT_TIMESTAMP, 'CAD', NULL, NULL,
     NULL, FALSE, 'a02T000000000001', CURRENT_TIMESTAMP, NULL, FALSE, 'Feature', 'WO-1006', 'Sales', CURRENT_TIMESTAMP, NULL, 'Feature');

CREATE TABLE Attachment (Id VARCHAR PRIMARY KEY, ParentId VARCHAR, Name VARCHAR, Body VARBINARY);
INSERT INTO Attachment VALUES
    ('00PA000000000001', 'a02T000000000001', 'signature.png', X'89504e470d0a1a0a5349474e'),
    ('00PA000000000002', 'a04S000000000002', 'calibration.json', STRINGTOUTF8('{"calibration":{"channel":1,"c0":0.1}}')),
    ('00PA000000000004', 'a04S000000000004', 'feature.json', STRINGTOUTF8('{"feature":"burst"}'));

CREATE TABLE ContentDocumentLink (Id VARCHAR PRIMARY KEY, ContentDocumentId VARCHAR, LinkedEntityId VARCHAR);
INSERT INTO ContentDocumentLink VALUES ('06AL000000000001', '069D000000000001', 'a04S000000000001');

CREATE TABLE ContentVersion (Id VARCHAR PRIMARY KEY, Title VARCHAR, VersionData VARBINARY, ContentDocumentId VARCHAR,
    PublishStatus VARCHAR, OwnerId VARCHAR, PathOnClient VARCHAR, FileExtension VARCHAR, FileType VARCHAR,
    CreatedDate TIMESTAMP, IsLatest BOOLEAN);
INSERT INTO ContentVersion VALUES
    ('068V000000000001', 'firmware', STRINGTOUTF8('{"firmware":"1.430"}'), '069D000000000001', 'P', 'a02T000000000001',
     'firmware.json', 'json', 'JSON', DATEADD('DAY', -10, CURRENT_TIMESTAMP), FALSE),
    ('068V000000000002', 'firmware', STRINGTOUTF8('{"firmware":"1.440"}'), '069D000000000001', 'P', 'a02T000000000001',
     'firmware.json', 'json', 'JSON', CURRENT_TIMESTAMP, TRUE);
