Rem Seed of the stand-in database ORCL: a single-instance non-CDB at 12.1.0.2.0.
Rem The database stand-in (StepSQLPlusEngine) runs it once to create <STANDIN_DB_DIR>/ORCL.mv.db,
Rem with &1 = the STANDIN_DB_DIR folder (the database's files are placed under it).
Rem The instance is not running (V$INSTANCE.STATUS is empty): STARTUP in the old home reads
Rem dbs/spfileORCL.ora into V$PARAMETER and opens it.

Rem ---------------------------------------------------------------- instance and control file
create table v$instance (instance_number number, instance_name varchar2(16), host_name varchar2(64),
  version varchar2(17), startup_time date, status varchar2(12), database_status varchar2(17),
  instance_role varchar2(18), edition varchar2(7));
insert into v$instance values (1, 'ORCL', null, '12.1.0.2.0', null, null, 'ACTIVE', 'PRIMARY_INSTANCE', 'EE');

create table v$database (dbid number, name varchar2(9), created date, log_mode varchar2(12),
  open_mode varchar2(20), flashback_on varchar2(18), database_role varchar2(16),
  db_unique_name varchar2(30), platform_name varchar2(101), cdb varchar2(3), controlfile_type varchar2(7));
insert into v$database values (1489762351, 'ORCL', date '2016-03-14', 'ARCHIVELOG', 'MOUNTED', 'NO',
  'PRIMARY', 'ORCL', 'Linux x86 64-bit', 'NO', 'CURRENT');

Rem Parameters the instance has without a setting; STARTUP adds those of the parameter file.
create table v$parameter (name varchar2(80), value varchar2(4000), isdefault varchar2(9));
insert into v$parameter values ('spfile', null, 'TRUE');
insert into v$parameter values ('cpu_count', '2', 'TRUE');
insert into v$parameter values ('instance_name', 'ORCL', 'TRUE');
insert into v$parameter values ('instance_number', '0', 'TRUE');
insert into v$parameter values ('cluster_database', 'FALSE', 'TRUE');
insert into v$parameter values ('cluster_database_instances', '1', 'TRUE');
insert into v$parameter values ('db_unique_name', 'ORCL', 'TRUE');
insert into v$parameter values ('db_domain', null, 'TRUE');
insert into v$parameter values ('service_names', 'ORCL', 'TRUE');
insert into v$parameter values ('undo_management', 'AUTO', 'TRUE');
insert into v$parameter values ('sga_max_size', '1610612736', 'TRUE');
insert into v$parameter values ('background_dump_dest', '&1/diag/rdbms/orcl/ORCL/trace', 'TRUE');
insert into v$parameter values ('lock_name_space', null, 'TRUE');
insert into v$parameter values ('db_create_file_dest', null, 'TRUE');
insert into v$parameter values ('local_listener', null, 'TRUE');
insert into v$parameter values ('remote_listener', null, 'TRUE');
insert into v$parameter values ('audit_trail', 'DB', 'TRUE');
create table v$spparameter (name varchar2(80), value varchar2(4000));
create view gv$parameter as select 1 inst_id, p.* from v$parameter p;

create table v$controlfile (status varchar2(7), name varchar2(513), block_size number, file_size_blks number);
insert into v$controlfile values (null, '&1/ORCL/control01.ctl', 16384, 646);
insert into v$controlfile values (null, '&1/fra/ORCL/control02.ctl', 16384, 646);

create table v$controlfile_record_section (type varchar2(28), records_total number, records_used number);
insert into v$controlfile_record_section values ('REDO THREAD', 8, 1);
insert into v$controlfile_record_section values ('REDO LOG', 16, 3);
insert into v$controlfile_record_section values ('DATAFILE', 100, 5);
insert into v$controlfile_record_section values ('LOG HISTORY', 292, 40);

create table v$tablespace (ts# number, name varchar2(30), included_in_database_backup varchar2(3), bigfile varchar2(3));
insert into v$tablespace values (0, 'SYSTEM', 'YES', 'NO');
insert into v$tablespace values (1, 'SYSAUX', 'YES', 'NO');
insert into v$tablespace values (2, 'UNDOTBS1', 'YES', 'NO');
insert into v$tablespace values (3, 'TEMP', 'NO', 'NO');
insert into v$tablespace values (4, 'USERS', 'YES', 'NO');
insert into v$tablespace values (5, 'APPDATA', 'YES', 'NO');

create table v$datafile (file# number, ts# number, name varchar2(513), bytes number, status varchar2(7),
  enabled varchar2(10), creation_time date);
insert into v$datafile values (1, 0, '&1/ORCL/system01.dbf', 838860800, 'SYSTEM', 'READ WRITE', date '2016-03-14');
insert into v$datafile values (2, 1, '&1/ORCL/sysaux01.dbf', 629145600, 'ONLINE', 'READ WRITE', date '2016-03-14');
insert into v$datafile values (3, 2, '&1/ORCL/undotbs01.dbf', 104857600, 'ONLINE', 'READ WRITE', date '2016-03-14');
insert into v$datafile values (4, 4, '&1/ORCL/users01.dbf', 5242880, 'ONLINE', 'READ WRITE', date '2016-03-14');
insert into v$datafile values (5, 5, '&1/ORCL/appdata01.dbf', 52428800, 'ONLINE', 'READ WRITE', date '2017-06-02');

create table v$tempfile (file# number, ts# number, name varchar2(513), bytes number, status varchar2(7));
insert into v$tempfile values (1, 3, '&1/ORCL/temp01.dbf', 62914560, 'ONLINE');

create table v$log (group# number, thread# number, sequence# number, bytes number, members number,
  archived varchar2(3), status varchar2(16));
insert into v$log values (1, 1, 40, 52428800, 1, 'YES', 'INACTIVE');
insert into v$log values (2, 1, 41, 52428800, 1, 'YES', 'INACTIVE');
insert into v$log values (3, 1, 42, 52428800, 1, 'NO', 'CURRENT');

create table v$logfile (group# number, status varchar2(7), type varchar2(7), member varchar2(513));
insert into v$logfile values (1, null, 'ONLINE', '&1/ORCL/redo01.log');
insert into v$logfile values (2, null, 'ONLINE', '&1/ORCL/redo02.log');
insert into v$logfile values (3, null, 'ONLINE', '&1/ORCL/redo03.log');

create table v$pdbs (con_id number, dbid number, name varchar2(30), open_mode varchar2(10), total_size number);

create table v$timezone_file (filename varchar2(20), version number);
insert into v$timezone_file values ('timezlrg_18.dat', 18);

create table v$restore_point (scn number, time timestamp, name varchar2(128),
  guarantee_flashback_database varchar2(3), storage_size number);
create table v$backup_set (recid number, set_stamp number, backup_type varchar2(1), completion_time date);
create table v$backup_piece (recid number, handle varchar2(513), status varchar2(1), completion_time date);
create table v$rman_backup_job_details (session_key number, input_type varchar2(13), status varchar2(23),
  start_time date, end_time date);

create table v$archive_dest_status (dest_id number, dest_name varchar2(256), status varchar2(9),
  type varchar2(14), destination varchar2(256));
insert into v$archive_dest_status values (1, 'LOG_ARCHIVE_DEST_1', 'VALID', 'LOCAL', '&1/fra/ORCL/archivelog');
insert into v$archive_dest_status values (2, 'LOG_ARCHIVE_DEST_2', 'INACTIVE', 'LOCAL', null);

create table v$asm_client (group_number number, instance_name varchar2(64), db_name varchar2(8), status varchar2(12));
create view gv$asm_client as select 1 inst_id, c.* from v$asm_client c;

create table v$session (sid number, serial# number, username varchar2(128), program varchar2(48), status varchar2(8));
insert into v$session values (12, 40411, 'SYS', 'sqlplus@dbhost (TNS V1-V3)', 'ACTIVE');

create table v$option (parameter varchar2(64), value varchar2(64));
insert into v$option values ('Partitioning', 'TRUE');
insert into v$option values ('Advanced replication', 'TRUE');
insert into v$option values ('Real Application Clusters', 'FALSE');
insert into v$option values ('Oracle Label Security', 'FALSE');
insert into v$option values ('Oracle Database Vault', 'FALSE');

create table v$nls_parameters (parameter varchar2(64), value varchar2(64));
insert into v$nls_parameters values ('NLS_LANGUAGE', 'AMERICAN');
insert into v$nls_parameters values ('NLS_TERRITORY', 'AMERICA');
insert into v$nls_parameters values ('NLS_CHARACTERSET', 'AL32UTF8');
insert into v$nls_parameters values ('NLS_NCHAR_CHARACTERSET', 'AL16UTF16');

Rem ---------------------------------------------------------------- dictionary
create table nls_database_parameters (parameter varchar2(128), value varchar2(64));
insert into nls_database_parameters values ('NLS_LANGUAGE', 'AMERICAN');
insert into nls_database_parameters values ('NLS_CHARACTERSET', 'AL32UTF8');
insert into nls_database_parameters values ('NLS_NCHAR_CHARACTERSET', 'AL16UTF16');
insert into nls_database_parameters values ('NLS_RDBMS_VERSION', '12.1.0.2.0');

create table database_properties (property_name varchar2(128), property_value varchar2(4000), description varchar2(4000));
insert into database_properties values ('DEFAULT_PERMANENT_TABLESPACE', 'USERS', 'Name of default permanent tablespace');
insert into database_properties values ('DEFAULT_TEMP_TABLESPACE', 'TEMP', 'Name of default temporary tablespace');
insert into database_properties values ('GLOBAL_DB_NAME', 'ORCL', 'Global database name');
insert into database_properties values ('NLS_RDBMS_VERSION', '12.1.0.2.0', 'RDBMS version for NLS parameters');
insert into database_properties values ('DST_PRIMARY_TT_VERSION', '18', 'Version of primary timezone data file');

create table registry$ (cid varchar2(128), cname varchar2(255), namespace varchar2(128), version varchar2(30),
  prv_version varchar2(30), status number);
insert into registry$ values ('CATALOG', 'Oracle Database Catalog Views', 'SERVER', '12.1.0.2.0', null, 1);
insert into registry$ values ('CATPROC', 'Oracle Database Packages and Types', 'SERVER', '12.1.0.2.0', null, 1);
insert into registry$ values ('JAVAVM', 'JServer JAVA Virtual Machine', 'SERVER', '12.1.0.2.0', null, 1);
insert into registry$ values ('XDB', 'Oracle XML Database', 'SERVER', '12.1.0.2.0', null, 1);
insert into registry$ values ('OWM', 'Oracle Workspace Manager', 'SERVER', '12.1.0.2.0', null, 1);

create table dba_registry (comp_id varchar2(128), comp_name varchar2(255), version varchar2(30),
  status varchar2(11), modified varchar2(28), schema varchar2(128));
create table dba_server_registry (comp_id varchar2(128), comp_name varchar2(255), version varchar2(30),
  status varchar2(11), modified varchar2(28), schema varchar2(128));
insert into dba_registry values ('CATALOG', 'Oracle Database Catalog Views', '12.1.0.2.0', 'VALID', '14-MAR-2016 10:21:55', 'SYS');
insert into dba_registry values ('CATPROC', 'Oracle Database Packages and Types', '12.1.0.2.0', 'VALID', '14-MAR-2016 10:21:55', 'SYS');
insert into dba_registry values ('JAVAVM', 'JServer JAVA Virtual Machine', '12.1.0.2.0', 'VALID', '14-MAR-2016 10:23:10', 'SYS');
insert into dba_registry values ('XDB', 'Oracle XML Database', '12.1.0.2.0', 'VALID', '14-MAR-2016 10:24:37', 'XDB');
insert into dba_registry values ('OWM', 'Oracle Workspace Manager', '12.1.0.2.0', 'VALID', '14-MAR-2016 10:24:59', 'WMSYS');
insert into dba_server_registry select * from dba_registry;
Rem The containers share the dictionary: each shows the same registry.
create view cdb_registry as select c.con_id, r.comp_id, r.comp_name, r.version, r.status
  from dba_registry r cross join (select 1 con_id from dual union select con_id from v$pdbs) c;

create table registry$error (username varchar2(256), timestamp timestamp, script varchar2(1024),
  identifier varchar2(256), message varchar2(4000), statement varchar2(4000));
create table registry$history (action_time timestamp, action varchar2(30), namespace varchar2(30),
  version varchar2(30), id number, comments varchar2(255));
insert into registry$history values (timestamp '2016-03-14 10:30:02', 'BOOTSTRAP', 'DATAPATCH', '12.1.0.2', null, 'RDBMS_12.1.0.2.0_LINUX.X64_140626');

create table user$ (user# number, name varchar2(128), type# number, password varchar2(4000));
create table dba_users (username varchar2(128), user_id number, account_status varchar2(32), lock_date date,
  expiry_date date, default_tablespace varchar2(30), temporary_tablespace varchar2(30), created date,
  profile varchar2(128), oracle_maintained varchar2(1));
insert into dba_users values ('SYS', 0, 'OPEN', null, null, 'SYSTEM', 'TEMP', date '2014-07-07', 'DEFAULT', 'Y');
insert into dba_users values ('SYSTEM', 8, 'OPEN', null, null, 'SYSTEM', 'TEMP', date '2014-07-07', 'DEFAULT', 'Y');
insert into dba_users values ('OUTLN', 13, 'EXPIRED & LOCKED', date '2016-03-14', date '2016-03-14', 'SYSTEM', 'TEMP', date '2014-07-07', 'DEFAULT', 'Y');
insert into dba_users values ('DBSNMP', 65, 'EXPIRED & LOCKED', date '2016-03-14', date '2016-03-14', 'SYSAUX', 'TEMP', date '2014-07-07', 'DEFAULT', 'Y');
insert into dba_users values ('WMSYS', 58, 'EXPIRED & LOCKED', date '2016-03-14', date '2016-03-14', 'SYSAUX', 'TEMP', date '2014-07-07', 'DEFAULT', 'Y');
insert into dba_users values ('XDB', 79, 'EXPIRED & LOCKED', date '2016-03-14', date '2016-03-14', 'SYSAUX', 'TEMP', date '2014-07-07', 'DEFAULT', 'Y');
insert into dba_users values ('APP', 103, 'OPEN', null, null, 'APPDATA', 'TEMP', date '2017-06-02', 'DEFAULT', 'N');
insert into user$ select user_id, username, 1, null from dba_users;

create table dba_roles (role varchar2(128), password_required varchar2(8), authentication_type varchar2(11));
insert into dba_roles values ('CONNECT', 'NO', 'NONE');
insert into dba_roles values ('RESOURCE', 'NO', 'NONE');
insert into dba_roles values ('DBA', 'NO', 'NONE');
insert into dba_roles values ('SELECT_CATALOG_ROLE', 'NO', 'NONE');

create table dba_tablespaces (tablespace_name varchar2(30), block_size number, status varchar2(9),
  contents varchar2(9), logging varchar2(9), extent_management varchar2(10), bigfile varchar2(3));
insert into dba_tablespaces values ('SYSTEM', 8192, 'ONLINE', 'PERMANENT', 'LOGGING', 'LOCAL', 'NO');
insert into dba_tablespaces values ('SYSAUX', 8192, 'ONLINE', 'PERMANENT', 'LOGGING', 'LOCAL', 'NO');
insert into dba_tablespaces values ('UNDOTBS1', 8192, 'ONLINE', 'UNDO', 'LOGGING', 'LOCAL', 'NO');
insert into dba_tablespaces values ('TEMP', 8192, 'ONLINE', 'TEMPORARY', 'NOLOGGING', 'LOCAL', 'NO');
insert into dba_tablespaces values ('USERS', 8192, 'ONLINE', 'PERMANENT', 'LOGGING', 'LOCAL', 'NO');
insert into dba_tablespaces values ('APPDATA', 8192, 'ONLINE', 'PERMANENT', 'LOGGING', 'LOCAL', 'NO');

create table dba_data_files (file_name varchar2(513), file_id number, tablespace_name varchar2(30), bytes number,
  blocks number, status varchar2(9), autoextensible varchar2(3), maxbytes number, increment_by number,
  online_status varchar2(7));
insert into dba_data_files select d.name, d.file#, t.name, d.bytes, d.bytes / 8192, 'AVAILABLE',
  case when t.name = 'APPDATA' then 'NO' else 'YES' end,
  case when t.name = 'APPDATA' then 0 else 34359721984 end,
  case when t.name = 'APPDATA' then 0 else 1280 end,
  case when d.file# = 1 then 'SYSTEM' else 'ONLINE' end
  from v$datafile d, v$tablespace t where d.ts# = t.ts#;

create table dba_temp_files (file_name varchar2(513), file_id number, tablespace_name varchar2(30), bytes number,
  blocks number, status varchar2(7), autoextensible varchar2(3), maxbytes number, increment_by number);
insert into dba_temp_files values ('&1/ORCL/temp01.dbf', 1, 'TEMP', 62914560, 7680, 'ONLINE', 'YES', 34359721984, 80);

create table dba_rollback_segs (segment_name varchar2(30), owner varchar2(6), tablespace_name varchar2(30), status varchar2(16));
insert into dba_rollback_segs values ('SYSTEM', 'SYS', 'SYSTEM', 'ONLINE');
insert into dba_rollback_segs values ('_SYSSMU1_3724004606$', 'PUBLIC', 'UNDOTBS1', 'ONLINE');
create table dba_segments (owner varchar2(128), segment_name varchar2(128), segment_type varchar2(18),
  tablespace_name varchar2(30), bytes number);
insert into dba_segments values ('SYS', 'SYSTEM', 'ROLLBACK', 'SYSTEM', 393216);
insert into dba_segments values ('SYS', '_SYSSMU1_3724004606$', 'TYPE2 UNDO', 'UNDOTBS1', 2228224);

create table dba_services (service_id number, name varchar2(64), network_name varchar2(512),
  aq_ha_notifications varchar2(3), clb_goal varchar2(5), goal varchar2(12), dtp varchar2(1),
  failover_delay number, failover_method varchar2(64), failover_retries number, failover_type varchar2(64));
insert into dba_services values (1, 'SYS$BACKGROUND', null, 'NO', 'LONG', 'NONE', 'N', 0, null, 0, null);
insert into dba_services values (2, 'SYS$USERS', null, 'NO', 'LONG', 'NONE', 'N', 0, null, 0, null);
insert into dba_services values (3, 'ORCLXDB', 'ORCLXDB', 'NO', 'LONG', 'NONE', 'N', 0, null, 0, null);
insert into dba_services values (4, 'ORCL', 'ORCL', 'NO', 'LONG', 'NONE', 'N', 0, null, 0, null);

create table dba_directories (owner varchar2(128), directory_name varchar2(128), directory_path varchar2(4000));
insert into dba_directories values ('SYS', 'DATA_PUMP_DIR', '&1/ORCL/dpdump/');

create table dba_objects (owner varchar2(128), object_name varchar2(128), object_type varchar2(23),
  status varchar2(7), last_ddl_time date);
insert into dba_objects values ('SYS', 'DBMS_STATS', 'PACKAGE', 'VALID', date '2016-03-14');
insert into dba_objects values ('SYS', 'DBMS_STATS', 'PACKAGE BODY', 'VALID', date '2016-03-14');
insert into dba_objects values ('APP', 'ORDERS', 'TABLE', 'VALID', date '2017-06-02');
insert into dba_objects values ('APP', 'REPORTS', 'PACKAGE', 'VALID', date '2017-06-02');
insert into dba_objects values ('APP', 'REPORTS', 'PACKAGE BODY', 'INVALID', date '2019-11-20');
create table dba_recyclebin (owner varchar2(128), object_name varchar2(128), original_name varchar2(128),
  type varchar2(25), droptime varchar2(19));

Rem SQL*Plus help (hlpbld.sql loads it).
create table help (topic varchar2(50), seq number, info varchar2(80));

Rem No Enterprise Manager repository: the SYSMAN table is empty.
create schema sysman;
create table sysman.mgmt_versions (component_name varchar2(64), version varchar2(10), component_mode varchar2(20),
  status varchar2(10));

commit;
