Rem hlpbld.sql (test home): loads the SQL*Plus help of the file named by the first
Rem argument (helpus.sql: English) into the HELP table.
delete from help;
@@&1
commit;
