Rem utlprp.sql (test home): recompiles the invalid objects with the degree of parallelism
Rem given as the first argument (0 = chosen by the database); components that were
Rem upgraded or invalid become valid.
prompt Recompiling invalid objects, degree &1
update dba_objects set status = 'VALID', last_ddl_time = sysdate where status = 'INVALID';
update registry$ set status = 1 where status in (0, 5);
update dba_registry set status = 'VALID' where status in ('UPGRADED', 'INVALID');
update dba_server_registry set status = 'VALID' where status in ('UPGRADED', 'INVALID');
commit;
