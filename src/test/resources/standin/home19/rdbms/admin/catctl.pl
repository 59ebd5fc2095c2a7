#!/usr/bin/env perl
# catctl.pl of a small test Oracle home. The tool does not run Perl: its PerlEngine reads the
# arguments meant for this script and runs the SQL script they name on the database stand-in.
print STDERR "catctl.pl is not installed in this test home\n";
exit 1;
