Rem catupgrd.sql (test home, release 19.0.0.0.0): upgrades the data dictionary of a
Rem database that was started with STARTUP UPGRADE. An optional argument (PARALLEL=NO)
Rem is accepted and not needed.

whenever sqlerror exit
Rem Stops with ORA-01722 unless the database (or its PDBs) is open in UPGRADE mode.
select cast('MUST_BE_OPEN_UPGRADE' || status as number) from v$instance where status <> 'OPEN MIGRATE'
  and not exists (select 1 from v$pdbs where open_mode = 'MIGRATE');
whenever sqlerror continue

prompt Upgrading the components of the database to 19.0.0.0.0
update registry$ set prv_version = version, version = '19.0.0.0.0', status = 5
 where namespace = 'SERVER';
update dba_registry set version = '19.0.0.0.0', status = 'UPGRADED',
       modified = to_char(sysdate, 'DD-MON-YYYY HH24:MI:SS');
update dba_server_registry set version = '19.0.0.0.0', status = 'UPGRADED',
       modified = to_char(sysdate, 'DD-MON-YYYY HH24:MI:SS');
update database_properties set property_value = '19.0.0.0.0' where property_name = 'NLS_RDBMS_VERSION';
update nls_database_parameters set value = '19.0.0.0.0' where parameter = 'NLS_RDBMS_VERSION';
insert into registry$history (action_time, action, namespace, version, id, comments)
  select systimestamp, 'UPGRADE', 'SERVER', '19.0.0.0.0', null, 'Upgraded from ' || prv_version
    from registry$ where cid = 'CATPROC';
commit;
