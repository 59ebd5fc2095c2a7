Rem catuppst.sql (test home, release 19.0.0.0.0): post-upgrade actions, run with the
Rem database open normally after catupgrd.sql.
prompt Post-upgrade actions
insert into registry$history (action_time, action, namespace, version, id, comments)
  values (systimestamp, 'RU_APPLY', 'SERVER', '19.0.0.0.0', 0, 'catuppst.sql: post-upgrade actions');
commit;
