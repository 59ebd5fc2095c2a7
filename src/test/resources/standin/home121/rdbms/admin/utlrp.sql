Rem utlrp.sql (test home): recompiles the invalid objects (utlprp.sql with degree 0).
@@utlprp.sql 0
