-- The units' database for MariaDB: mariadb < src/main/resources/schema.sql
-- The database, user and password are the ones that datasource.properties names.
CREATE DATABASE IF NOT EXISTS cus CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'cus'@'localhost' IDENTIFIED BY 'cus';
CREATE USER IF NOT EXISTS 'cus'@'127.0.0.1' IDENTIFIED BY 'cus';
GRANT ALL PRIVILEGES ON cus.* TO 'cus'@'localhost';
GRANT ALL PRIVILEGES ON cus.* TO 'cus'@'127.0.0.1';
USE cus;

CREATE TABLE IF NOT EXISTS TpCUSmCsrConnect (
	FId VARCHAR(36) NOT NULL PRIMARY KEY,
	U_HttpUrl VARCHAR(2000),
	U_Head TEXT,
	U_RequestMethod VARCHAR(10),
	U_IsSimulate BOOLEAN NOT NULL DEFAULT FALSE
);

CREATE TABLE IF NOT EXISTS TpCUSmCsrTemplate (
	FId VARCHAR(36) NOT NULL PRIMARY KEY,
	FName VARCHAR(200) NOT NULL,
	U_ConnectionId VARCHAR(36),
	U_DataModelUp TEXT,
	U_DataModel TEXT,
	U_UpTemplate TEXT NOT NULL DEFAULT '',
	U_DownTemplate1 TEXT NOT NULL DEFAULT '',
	U_DownTemplate2 TEXT NOT NULL DEFAULT '',
	U_DownTemplate3 TEXT NOT NULL DEFAULT ''
);

CREATE TABLE IF NOT EXISTS TpCUSmCsrLog (
	FId VARCHAR(36) NOT NULL PRIMARY KEY,
	FCreateTime DATETIME NOT NULL,
	FCreateUserId VARCHAR(36),
	FCreateDepartmentId VARCHAR(36),
	FName VARCHAR(200),
	FFrom VARCHAR(200),
	FSessionId VARCHAR(200),
	FArgs TEXT,
	FUpMessage TEXT,
	FDownMessage TEXT
);

CREATE TABLE IF NOT EXISTS TpCUSmMaintain (
	FId VARCHAR(36) NOT NULL PRIMARY KEY,
	U_Tenant VARCHAR(100),
	U_MaintainType VARCHAR(100),
	U_SourceFrom VARCHAR(100),
	U_BonusUrl VARCHAR(2000),
	U_BankUrl VARCHAR(2000),
	U_eBillUrl VARCHAR(2000),
	U_BranchUrl VARCHAR(2000),
	U_ATM VARCHAR(2000),
	U_FirstMenu TEXT,
	U_SndMenuCredit TEXT,
	U_SndMenuDeposit TEXT,
	U_SndMenuE TEXT
);
