Rem helpus.sql (test home): SQL*Plus help texts, English.
insert into help values ('@', 1, 'Runs the SQL*Plus statements in the specified script.');
insert into help values ('SPOOL', 1, 'Stores query results in a file.');
insert into help values ('STARTUP', 1, 'Starts an Oracle Database instance.');
